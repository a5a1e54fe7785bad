package routines;

import com.talend.csv.CSVReader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

/**
 * 
 * Legge il flusso in input dal file
 */
public class LeggiFile {
	
	
	private CSVReader csvReader;
	
	
	private ValoriRigaTO currentRow = null;

	private boolean primaRiga = true;

	private boolean fineFile = false;
	
	/**
	 * Shared by every instance and not thread-safe; concurrent readers would corrupt each other's
	 * date parsing.
	 */
	private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
	
	
	public LeggiFile(String filename, String delimiter) throws Exception {
		
		// Only the first character of the delimiter is used; an empty string throws here.
		this.csvReader = new CSVReader(new BufferedReader(new InputStreamReader(new FileInputStream(filename), "UTF-8")), delimiter.toCharArray()[0]);
		this.csvReader.setTrimWhitespace(false);
		// Lines end at "\n" only, so a file with CRLF endings leaves "\r" on the last field;
		// trim() in hasNext removes it, and getNext skips lines holding nothing else.
		this.csvReader.setLineEnd("\n");
		this.csvReader.setQuoteChar('"');
		this.csvReader.setEscapeChar('\\');
		this.csvReader.setSkipEmptyRecords(true);
		// Strict parsing rejects dates such as 2016-02-30 instead of rolling them over to March;
		// it is set on the static formatter, so it affects all instances.
		FORMATTER.setLenient(false);
		
	}
	
	
	/**
	 * Gestione della prima riga, che è quella di intestazione
	 * @return
	 */
	private boolean isFirst() {
		// Returns true exactly once per instance, so the header is skipped only on the first read.
		if(primaRiga) {
			primaRiga = false;
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Legge la prossima riga, saltando l'intestazione e le righe contenenti solo "\r"
	 */
	private String[] getNext() throws Exception {

		String[] row;
		do {
			this.csvReader.readNext();
			row = this.csvReader.getValues();
		} while(isFirst() || (row.length == 1 && "\r".equals(row[0])));

		return row;
	}
	
	
	/**
	 * Returns false at end of file, after closing the reader, and on the call after a record that
	 * cannot be read, which closes it. A row that fails to parse still returns true, with errors
	 * appended to the row's error message as "|"-separated text.
	 */
	public boolean hasNext(DescrizioneFile df) {
		
		int i = 0;
		
		String[] row = null;
		
		String columnContent = null;
		
		int columnIndex = 0;
		
		if (this.fineFile) {
			return false;
		}
		
		try {
			
			// Made before the read, so a row that cannot be read holds its own message
			this.currentRow = new ValoriRigaTO();
			
			// Recupera la prossima riga dal file
			row = getNext();
			// Controlla la fine del file
			if (row.length == 0) { 
				// chiude il file dopo aver letto l'ultima riga
				this.csvReader.close();
				return false;
			}
			
			for (i = 0; i < row.length; i++) {
				// Trimming happens before parsing, so " 12.50 " becomes a valid BigDecimal.
				row[i] = row[i].trim();
			}
			
			columnIndex = df.getPos_de_anno_bolletta()-1;
			// Fields whose column is missing from a short row are left unset rather than reported
			// as errors.
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_de_anno_bolletta(columnContent);
			}
			
			columnIndex = df.getPos_cod_bolletta()-1;
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_cod_bolletta(columnContent);
			}
			
			columnIndex = df.getPos_dt_contabile()-1;
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_dt_contabile_string(columnContent);
				
				try {
					this.currentRow.setVal_dt_contabile(FORMATTER.parse(columnContent));
				} catch (Exception e) {
					this.currentRow.setErrorMessage(this.currentRow.getErrorMessage() + "|" + e.getMessage());
				}
			}			
			
			columnIndex = df.getPos_de_denominazione()-1;
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_de_denominazione(columnContent);
			}
			
			columnIndex = df.getPos_de_causale()-1;
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_de_causale(columnContent);
			}
			
			columnIndex = df.getPos_num_importo()-1;
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_num_importo_string(columnContent);
				
				try {
					this.currentRow.setVal_num_importo(new BigDecimal(columnContent));
				} catch (Exception e) {
					this.currentRow.setErrorMessage(this.currentRow.getErrorMessage() + "|" + e.getMessage());
				}
			}
			
			columnIndex = df.getPos_dt_valuta()-1;
			if(columnIndex<row.length) {
				columnContent = row[columnIndex];
				this.currentRow.setVal_dt_valuta_string(columnContent);
				
				try {
					this.currentRow.setVal_dt_valuta(FORMATTER.parse(columnContent));
				} catch (Exception e) {
					this.currentRow.setErrorMessage(this.currentRow.getErrorMessage() + "|" + e.getMessage());
				}
			}
			
			
			// esaminare se fermare il processamento in caso si sia verificata una eccezione durante la crezione dei valori di output
			return true;
			
		} catch(Exception e) {
			// The row being read, possibly still empty, receives the message and its cause.
			this.currentRow.setErrorMessage(this.currentRow.getErrorMessage() + "|Impossibile elaborare la riga: " + e.getMessage());
			// A record that cannot be read ends the file: it is closed and the next call returns false.
			if (row == null) {
				this.fineFile = true;
				try {
					this.csvReader.close();
				} catch (Exception eClose) {
					this.currentRow.setErrorMessage(this.currentRow.getErrorMessage() + "|" + eClose.getMessage());
				}
			}
			
			return true;
		}
		
	}

	/**
	 * @return the csvReader
	 */
	public CSVReader getCsvReader() {
		return csvReader;
	}

	/**
	 * @param csvReader the csvReader to set
	 */
	public void setCsvReader(CSVReader csvReader) {
		this.csvReader = csvReader;
	}

	/**
	 * @return the currentRow
	 */
	public ValoriRigaTO getCurrentRow() {
		return currentRow;
	}

	/**
	 * @param currentRow the currentRow to set
	 */
	public void setCurrentRow(ValoriRigaTO currentRow) {
		this.currentRow = currentRow;
	}	
}
