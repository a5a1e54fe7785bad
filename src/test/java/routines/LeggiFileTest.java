/*
 * JUnit tests that write CSV text to a temporary file and read it through LeggiFile with ";" as
 * the delimiter. Each test checks the ValoriRigaTO that hasNext leaves in getCurrentRow, for
 * default and custom column positions, unparseable values, short rows and a row the parser
 * rejects.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LeggiFileTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/**
	 * Writes the content as UTF-8 to a fresh file in the temporary folder; the rule deletes that
	 * folder after each test.
	 */
	private LeggiFile leggi(String contenuto) throws Exception {
		File file = cartella.newFile();
		Files.write(file.toPath(), contenuto.getBytes(StandardCharsets.UTF_8));
		return new LeggiFile(file.getPath(), ";");
	}

	private static Date data(String testo) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(testo);
	}

	@Test
	public void leggeLeRigheDopoLIntestazione() throws Exception {
		// The header is not returned as a row, and the quoted name keeps its inner delimiter. The
		// blank line between the CRLF-ended rows is skipped, so the second hasNext yields B002.
		LeggiFile leggiFile = leggi("anno;cod;contabile;denominazione;causale;importo;valuta\r\n"
				+ "2017;B001;2017-01-02;\"Rossi; Mario\";TARI;12.50;2017-01-05\r\n\r\n"
				+ "2018;B002;2018-03-04;Bianchi;Acconto;7;2018-03-06\r\n");
		DescrizioneFile df = new DescrizioneFile();

		assertTrue(leggiFile.hasNext(df));
		ValoriRigaTO riga = leggiFile.getCurrentRow();
		assertEquals("2017", riga.getVal_de_anno_bolletta());
		assertEquals("B001", riga.getVal_cod_bolletta());
		assertEquals(data("2017-01-02"), riga.getVal_dt_contabile());
		assertEquals("Rossi; Mario", riga.getVal_de_denominazione());
		assertEquals("TARI", riga.getVal_de_causale());
		// BigDecimal equals also compares scale, so 12.50 must keep both decimals.
		assertEquals(new BigDecimal("12.50"), riga.getVal_num_importo());
		assertEquals(data("2017-01-05"), riga.getVal_dt_valuta());
		assertEquals("", riga.getErrorMessage());

		assertTrue(leggiFile.hasNext(df));
		assertEquals("B002", leggiFile.getCurrentRow().getVal_cod_bolletta());
		assertEquals(data("2018-03-06"), leggiFile.getCurrentRow().getVal_dt_valuta());
		assertFalse(leggiFile.hasNext(df));
	}

	@Test
	public void valoriErratiERigaCortaLascianoICampiNulli() throws Exception {
		// February 30 and "abc" fail to parse, so the typed getters give null while the string
		// getters keep the text as read.
		LeggiFile leggiFile = leggi("h\n2017;B001;2017-02-30;Rossi;TARI;abc;2017-01-05\n2018;B002\n");
		DescrizioneFile df = new DescrizioneFile();

		assertTrue(leggiFile.hasNext(df));
		ValoriRigaTO riga = leggiFile.getCurrentRow();
		assertNull(riga.getVal_dt_contabile());
		assertEquals("2017-02-30", riga.getVal_dt_contabile_string());
		assertNull(riga.getVal_num_importo());
		assertEquals("abc", riga.getVal_num_importo_string());
		assertEquals(data("2017-01-05"), riga.getVal_dt_valuta());
		// Limit -1 keeps trailing empty pieces, so exactly two "|" separators are expected, with
		// the date error second.
		String[] errori = riga.getErrorMessage().split("\\|", -1);
		assertEquals(3, errori.length);
		assertEquals("", errori[0]);
		assertEquals("Unparseable date: \"2017-02-30\"", errori[1]);

		assertTrue(leggiFile.hasNext(df));
		riga = leggiFile.getCurrentRow();
		assertEquals("B002", riga.getVal_cod_bolletta());
		// The row has only two fields, so the later columns stay null with no error.
		assertNull(riga.getVal_dt_contabile_string());
		assertNull(riga.getVal_num_importo_string());
		assertNull(riga.getVal_dt_valuta_string());
		assertEquals("", riga.getErrorMessage());
	}

	@Test
	public void posizioniPersonalizzate() throws Exception {
		LeggiFile leggiFile = leggi("h\nB001;2017;2017-01-05;Rossi;TARI;12.50;2017-01-02\n");

		// Positions are 1-based: column 2 gives year "2017", column 1 gives "B001", column 7 gives
		// the accounting date and column 3 gives the value date.
		assertTrue(leggiFile.hasNext(new DescrizioneFile(2, 1, 7, 4, 5, 6, 3)));
		ValoriRigaTO riga = leggiFile.getCurrentRow();
		assertEquals("2017", riga.getVal_de_anno_bolletta());
		assertEquals("B001", riga.getVal_cod_bolletta());
		assertEquals(data("2017-01-02"), riga.getVal_dt_contabile());
		assertEquals(data("2017-01-05"), riga.getVal_dt_valuta());
	}

	@Test
	public void rigaIlleggibileTornaVuotaConIlMessaggio() throws Exception {
		LeggiFile leggiFile = leggi("h\n2017;B001\n2018;\"B0\"02;x\n2019;B003\n");
		DescrizioneFile df = new DescrizioneFile();

		assertTrue(leggiFile.hasNext(df));
		// The malformed third line still yields a row, with null fields and the parser error after
		// a leading "|"; no later line is returned.
		assertTrue(leggiFile.hasNext(df));
		ValoriRigaTO riga = leggiFile.getCurrentRow();
		assertNull(riga.getVal_de_anno_bolletta());
		assertEquals("|Impossibile elaborare la riga: Invalid character between encapsulated token and delimiter"
				+ " at line: 3, position: 22", riga.getErrorMessage());
		assertFalse(leggiFile.hasNext(df));
	}
}
