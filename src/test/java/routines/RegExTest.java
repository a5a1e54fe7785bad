/*
 * Checks what helloExample prints and how catchIdentificativo handles a missing tag.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RegExTest {

	private static final String RI3 = ":\\s*R\\s*I\\s*3\\s*:";

	@Test
	public void helloExampleStampaLIdentificativo() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream stampato = new ByteArrayOutputStream();
		// Output is restored in finally even if the call throws.
		System.setOut(new PrintStream(stampato, true, "UTF-8"));
		try {
			Import.helloExample();
		} finally {
			System.setOut(out);
		}
		assertEquals("/PUR/LGPE-RIVERSAMENTO/URI/2016-08-31UNCRITMM-u7ru3eh76054", stampato.toString("UTF-8").trim());
	}

	@Test
	public void tagAssenteOValoreFinoAllaFine() {
		assertNull(RegEx.catchIdentificativo(":RI2: ABC :ICO:1", RI3));
		// No tag follows the RI3 tag, so the value runs to the end and is trimmed to "ABC 1".
		assertEquals("ABC 1", RegEx.catchIdentificativo(":ICO:1 : R I 3 : ABC 1 ", RI3));
	}
}
