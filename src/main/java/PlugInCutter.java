/**
 * Plug-in that launches the CutterApplet.
 */

public class PlugInCutter implements PlugInI
{

	public void execute() 
	{
		CutterApplet cu = CutterApplet.getCutterApplet();
		// Passes the applet's name as the only command-line argument.
		cu.main(new String[] { "CutterApplet"});
	}

}
