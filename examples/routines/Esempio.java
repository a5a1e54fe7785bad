package routines;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Start of the routines outside the host studio. With FILE and DELIMITER it reads the file
 * through LeggiFile and prints one line per row: the seven values, then the row's error message;
 * seven more numbers give the column positions of DescrizioneFile. With no argument it runs
 * Import.helloExample().
 */
public class Esempio {

	private static final SimpleDateFormat DATA = new SimpleDateFormat("yyyy-MM-dd");

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			Import.helloExample();
			return;
		}
		DescrizioneFile df = new DescrizioneFile();
		if (args.length >= 9) {
			int[] p = new int[7];
			for (int i = 0; i < 7; i++) {
				p[i] = Integer.parseInt(args[i + 2]);
			}
			df = new DescrizioneFile(p[0], p[1], p[2], p[3], p[4], p[5], p[6]);
		}
		LeggiFile leggiFile = new LeggiFile(args[0], args[1]);
		while (leggiFile.hasNext(df)) {
			ValoriRigaTO riga = leggiFile.getCurrentRow();
			System.out.println(String.join(" ; ", riga.getVal_de_anno_bolletta(), riga.getVal_cod_bolletta(),
					data(riga.getVal_dt_contabile(), riga.getVal_dt_contabile_string()),
					riga.getVal_de_denominazione(), riga.getVal_de_causale(),
					riga.getVal_num_importo() == null ? riga.getVal_num_importo_string() : riga.getVal_num_importo().toString(),
					data(riga.getVal_dt_valuta(), riga.getVal_dt_valuta_string()), riga.getErrorMessage()));
		}
	}

	/**
	 * The parsed date as yyyy-MM-dd, or the text as read when it did not parse.
	 */
	private static String data(Date parsed, String text) {
		return parsed == null ? text : DATA.format(parsed);
	}
}
