/**
 * Stand-in for the host program: its plug-in interface, which the host that loads this plug-in
 * supplies and which can't be had here.
 */
public interface PlugInI {

	void execute();

}
