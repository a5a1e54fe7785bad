/*
 * Stand-in for the CSV reader of the host studio, whose jobs call these routines; no public
 * registry serves it. It holds only the members that LeggiFile calls and hands the parsing to
 * Apache Commons CSV. That package keeps its own line ends: "\n", "\r\n" and "\r" all end a
 * record, so the line end given to setLineEnd is not used.
 */
package com.talend.csv;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Iterator;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

public class CSVReader {

	private final Reader reader;

	private final char delimiter;

	private boolean trimWhitespace = true;

	private char quoteChar = '"';

	private char escapeChar = '\\';

	private boolean skipEmptyRecords = true;

	private Iterator<CSVRecord> records = null;

	private String[] values = new String[0];

	public CSVReader(Reader reader, char delimiter) {
		this.reader = reader;
		this.delimiter = delimiter;
	}

	public void setTrimWhitespace(boolean trimWhitespace) {
		this.trimWhitespace = trimWhitespace;
	}

	public void setLineEnd(String lineEnd) {
	}

	public void setQuoteChar(char quoteChar) {
		this.quoteChar = quoteChar;
	}

	public void setEscapeChar(char escapeChar) {
		this.escapeChar = escapeChar;
	}

	public void setSkipEmptyRecords(boolean skipEmptyRecords) {
		this.skipEmptyRecords = skipEmptyRecords;
	}

	/**
	 * Moves to the next record; the settings are read at the first call. At the end of the file
	 * getValues() gives an empty array and this returns false.
	 */
	public boolean readNext() throws IOException {
		if (records == null) {
			records = CSVFormat.DEFAULT.builder().setDelimiter(delimiter).setQuote(quoteChar)
					.setEscape(escapeChar).setIgnoreSurroundingSpaces(trimWhitespace)
					.setIgnoreEmptyLines(skipEmptyRecords).get().parse(reader).iterator();
		}
		try {
			values = records.hasNext() ? records.next().values() : new String[0];
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
		return values.length > 0;
	}

	public String[] getValues() {
		return values;
	}

	public void close() throws IOException {
		reader.close();
	}
}
