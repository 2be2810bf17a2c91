/*
 * Drives the cutter window through CutterWindow as a user would and checks what it shows: the
 * opening layout, the Unique Cutters and No Cutters modes, the frequency bands, clean-up of a
 * pasted sequence, the Clear button, degenerate codes, short sequences and unknown letters. Each
 * test gets a freshly opened window from open and loses it in dispose.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CutterAppletTest {

	private CutterWindow w;

	@Before
	public void open() {
		// CutterApplet.main runs directly; CutterWindow finds its frame by title among the frames
		// that are new since the call.
		w = new CutterWindow(() -> CutterApplet.main(new String[0]));
	}

	@After
	public void dispose() {
		w.frame.dispose();
	}

	private List<String> names(String sequence, String freq, String mode) throws Exception {
		return CutterWindow.names(w.go(sequence, freq, mode));
	}

	@Test
	public void startShowsThePromptTheChoosersAndTheButtons() {
		assertTrue(w.frame.isShowing());
		assertEquals(CutterWindow.PROMPT, w.input.getText());
		assertEquals("Results:", w.result.getText());
		assertEquals(4, w.choosers.get(0).getItemCount());
		assertEquals("Unique Cutters", w.choosers.get(1).getItemAt(0));
		assertEquals("No Cutters", w.choosers.get(1).getItemAt(1));
		for(String b : new String[] {"Go", "Clear", "Print"}) assertTrue(b, w.button(b).isShowing());
	}

	@Test
	public void uniqueCuttersListsEachEnzymeWhoseSiteMatchesOnce() throws Exception {
		String result = w.go("GAATTC", "All", "Unique Cutters");
		assertTrue(result.startsWith("Unique Cutters:\n\n"));
		assertTrue(result.contains("EcoRI\tG'AATT_C\n"));
		// The whole list is compared, so both the set and the alphabetical order of enzymes
		// matching GAATTC once are fixed.
		assertEquals(Arrays.asList("AcsI", "ApoI", "EcoRI", "TasI", "Tsp509I", "XapI"), CutterWindow.names(result));
	}

	@Test
	public void noCuttersListsEachEnzymeWhoseSiteDoesNotMatch() throws Exception {
		// AluI's AGCT matches once and EcoRI's GAATTC twice.
		String sequence = "AGCTGAATTCGAATTC";
		String result = w.go(sequence, "All", "No Cutters");
		assertTrue(result.startsWith("No Cutters:\n\n"));
		List<String> none = CutterWindow.names(result);
		assertTrue(none.contains("NotI"));
		assertFalse(none.contains("AluI"));
		assertFalse(none.contains("EcoRI"));
		// The same sequence in both modes shows that EcoRI, matching twice, is in neither list:
		// only one match counts as unique and only zero matches as none.
		List<String> unique = names(sequence, "All", "Unique Cutters");
		assertTrue(unique.contains("AluI"));
		assertFalse(unique.contains("EcoRI"));
	}

	@Test
	public void eachBandKeepsOnlyItsEnzymes() throws Exception {
		// AccI's GT'MK_AC matches GTAGAC and gives 4096/4, so it is Frequent.
		String sequence = "AGCTTTGAATTCTTGCGGCCGCTGTAGAC";
		List<String> frequent = names(sequence, "Frequent", "Unique Cutters");
		List<String> intermediate = names(sequence, "Intermediate", "Unique Cutters");
		List<String> rare = names(sequence, "Rare", "Unique Cutters");
		assertTrue(frequent.contains("AluI") && frequent.contains("AccI"));
		assertTrue(intermediate.contains("EcoRI"));
		assertTrue(rare.contains("NotI"));
		assertFalse(frequent.contains("EcoRI") || frequent.contains("NotI"));
		assertFalse(intermediate.contains("AluI") || intermediate.contains("NotI") || intermediate.contains("AccI"));
		assertFalse(rare.contains("AluI") || rare.contains("EcoRI"));
	}

	@Test
	public void aMessyPasteGivesTheSameResultAsTheBareSequence() throws Exception {
		String bare = w.go("AGCTTTGAATTCTTGCGGCCGC", "All", "Unique Cutters");
		// Expects digits, spaces, line breaks with or without carriage returns, and lower case to
		// leave the result unchanged, so the whole text, heading included, must be equal.
		assertEquals(bare, w.go("\n1 agcttt gaattc\r\n61  ttgcGGCCGC \n", "All", "Unique Cutters"));
	}

	@Test
	public void clearPutsTheResultHeadingAndThePromptBack() throws Exception {
		w.go("GAATTC", "All", "Unique Cutters");
		w.press("Clear");
		assertEquals("Results:", w.result.getText());
		assertEquals(CutterWindow.PROMPT, w.input.getText());
	}

	//Opens the window in its own program and closes it as the window manager does
	public static void main(String[] args) {
		// closingTheWindowEndsTheProgram runs this in a child process; the posted WINDOW_CLOSING
		// event should make that program exit by itself.
		CutterWindow w = new CutterWindow(() -> CutterApplet.main(new String[0]));
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(w.frame, WindowEvent.WINDOW_CLOSING));
	}

	@Test
	public void closingTheWindowEndsTheProgram() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// A new JVM from the same Java home and class path runs this class, so its exit can't end
		// the test run.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "CutterAppletTest")
			.inheritIO().start();
		boolean ended = p.waitFor(30, TimeUnit.SECONDS);
		p.destroyForcibly();
		// The assertion comes before exitValue, because after a timeout the killed process may not
		// have ended yet and exitValue would throw instead of giving this message.
		assertTrue("the program still runs after its window was closed", ended);
		assertEquals(0, p.exitValue());
	}

	@Test
	public void degenerateCodesMatchOnlyTheNucleotidesTheyStandFor() throws Exception {
		// Site R and Y take A and T here; sequence N matches site N only, not site W.
		List<String> ry = names("AAATTT", "All", "Unique Cutters");
		assertTrue(ry.contains("AcsI"));
		assertFalse(ry.contains("EcoRI"));
		List<String> n = names("GANTC", "All", "Unique Cutters");
		assertTrue(n.contains("HinfI"));
		assertFalse(n.contains("TfiI"));
	}

	@Test
	public void aSiteLongerThanTheSequenceIsANoCutter() throws Exception {
		// GAATT is one letter short of EcoRI's six-letter site, so EcoRI can't fit, while TasI,
		// which matched GAATTC, must still match here.
		List<String> none = names("GAATT", "All", "No Cutters");
		assertTrue(none.contains("EcoRI"));
		assertFalse(none.contains("TasI"));
	}

	@Test
	public void aLetterThatIsNoNucleotideMatchesNoSite() throws Exception {
		// X is not among the codes in ScoreMatrix.seq; the test expects it to match no site
		// letter, leaving EcoRI unmatched.
		List<String> unique = names("GAATXC", "All", "Unique Cutters");
		assertFalse(unique.contains("EcoRI"));
		assertTrue(names("GAATXC", "All", "No Cutters").contains("EcoRI"));
	}

}
