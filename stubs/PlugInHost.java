/**
 * Stand-in for the host program: loads the plug-in class named on the command line as a PlugInI
 * and calls execute(), as the host does.
 */
public class PlugInHost {

	public static void main(String[] args) throws Exception {
		PlugInI plugIn = (PlugInI)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		plugIn.execute();
	}

}
