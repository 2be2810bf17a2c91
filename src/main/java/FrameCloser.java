/*
 * Disposes the Frame it was built with when that window's close is requested.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// For closing a Frame.
class FrameCloser extends WindowAdapter {
  private final Frame frame;
  FrameCloser(Frame f) { frame = f; }
  public void windowClosing(WindowEvent e) { frame.dispose(); }
}
