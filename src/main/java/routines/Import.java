/*
 * Runs a sample payment description through RegEx.catchIdentificativo and prints the result with
 * its whitespace removed.
 */
package routines;

import org.apache.commons.lang.StringUtils;

public class Import {
	
	/**
	 * Prints the whitespace-free identifier that follows the ":RI3:" tag in a sample message.
	 */
	public static void helloExample() throws Exception {
		String text = "Data Ordine: 31/08/2016; Descrizione Ordinante: UniCredit S.p.A.                                                      VIA ALESSA :BI1:UNCRITMMXXX :BI2:UNCRITMM :BE1:ENTE ESEMPIO :IB1:IT00X0000000000000000000001 :IB2:IT00X0000000000000 000000002 :IB4:IT00X0000000000000000000001 :TID:1201162440104841 :DTE:160831 :DTN:ENTE ESEMPIO :ERI:EUR 0 00000001890327 :IM2:000000001890327 :MA2:EUR :RI3:/PUR/LGPE-RIVERSAMENTO/URI/2016-08- 31UNCRITMM-u7ru3eh760 54 :ICO:IT00348170101 :ICB:00000000000 :OR1:UniCredit S.p.A. VIA ALESSANDRO SPECCHI 16 :SC2:37300";
		// The pattern allows whitespace around each character of the tag, and deleteWhitespace
		// rejoins a value broken by spaces, as in the reference of the sample text.
		System.out.println(StringUtils.deleteWhitespace(RegEx.catchIdentificativo(text, ":\\s*R\\s*I\\s*3\\s*:")));
	}
}
