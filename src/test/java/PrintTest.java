/*
 * Prints a Unique Cutters result through the print dialog and checks that a new file in the PDF
 * folder of the user's home holds the heading and every listed enzyme name.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

public class PrintTest {

	@Test
	public void printPutsTheResultOnThePrinter() throws Exception {
		CutterWindow w = new CutterWindow(() -> CutterApplet.main(new String[0]));
		List<String> names = CutterWindow.names(w.go("AGCTTTGAATTCTTGCGGCCGC", "All", "Unique Cutters"));
		File dir = new File(System.getProperty("user.home"), "PDF");
		List<String> before = dir.exists() ? Arrays.asList(dir.list()) : Arrays.asList();

		// invokeLater is used because the click opens a modal print dialog, and waiting for the
		// click to finish would block this thread.
		EventQueue.invokeLater(w.button("Print")::doClick);
		JButton ok = null;
		// Polls up to 100 times at 100 ms, about ten seconds, for a showing dialog with a Print
		// button.
		for(int i = 0; i < 100 && ok == null; i++) {
			Thread.sleep(100);
			for(Window d : Window.getWindows()) {
				if(d instanceof Dialog && d.isShowing()) ok = CutterWindow.find(d, "Print");
			}
		}
		assertTrue("no print dialog", ok != null);
		EventQueue.invokeLater(ok::doClick);

		String text = "";
		// Waits up to 120 times 500 ms, one minute, for a file that was not in the folder before
		// the click.
		for(int i = 0; i < 120 && !text.contains("Unique Cutters"); i++) {
			Thread.sleep(500);
			String[] now = dir.list();
			for(String name : now == null ? new String[0] : now) {
				if(before.contains(name)) continue;
				// pdftotext with - as its output writes the page text to standard output, which is
				// read here.
				Process p = new ProcessBuilder("pdftotext", new File(dir, name).getPath(), "-").start();
				text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			}
		}
		assertTrue("no new PDF in " + dir, text.contains("Unique Cutters"));
		for(String name : names) assertTrue(name, text.contains(name));
		w.frame.dispose();
	}

}
