/*
 * Opens the cutter window through PlugInHost, which loads PlugInCutter by name and calls execute,
 * then runs one search in it.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlugInCutterTest {

	@Test
	public void theHostOpensTheCutterWindowThroughThePlugIn() throws Exception {
		CutterWindow w = new CutterWindow(() -> {
			try {
				PlugInHost.main(new String[] {"PlugInCutter"});
			} catch(Exception e) {
				// Runnable can't throw checked exceptions, so they are wrapped.
				throw new RuntimeException(e);
			}
		});
		assertTrue(w.frame.isShowing());
		assertTrue(CutterWindow.names(w.go("GAATTC", "All", "Unique Cutters")).contains("EcoRI"));
		w.frame.dispose();
	}

}
