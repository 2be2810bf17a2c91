import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;

//The components of a cutter window that was just opened, driven as a user drives them
public class CutterWindow {

	static final String PROMPT = "Paste (Ctrl-v or Apple-v) DNA sequence here:";

	Frame frame;
	TextArea input, result;
	List<JComboBox<?>> choosers = new ArrayList<>();

	//Runs start, which opens the window, and takes the new "Res Cutter 1.0" frame
	CutterWindow(Runnable start) {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		start.run();
		for(Frame f : Frame.getFrames()) {
			if(!before.contains(f) && "Res Cutter 1.0".equals(f.getTitle())) frame = f;
		}
		collect(frame);
	}

	private void collect(Component c) {
		if(c instanceof TextArea) {
			if(input == null) input = (TextArea)c;
			else result = (TextArea)c;
		}
		if(c instanceof JComboBox) choosers.add((JComboBox<?>)c);
		if(c instanceof Container) {
			for(Component k : ((Container)c).getComponents()) collect(k);
		}
	}

	JButton button(String text) {
		return find(frame, text);
	}

	//The first button with this text in the component c or in those inside it
	static JButton find(Component c, String text) {
		if(c instanceof JButton && text.equals(((JButton)c).getText())) return (JButton)c;
		if(c instanceof Container) {
			for(Component k : ((Container)c).getComponents()) {
				JButton b = find(k, text);
				if(b != null) return b;
			}
		}
		return null;
	}

	void press(String text) throws Exception {
		EventQueue.invokeAndWait(button(text)::doClick);
	}

	//Pastes the sequence after the prompt, picks the band and the mode, presses Go and reads the result area
	String go(String sequence, String freq, String mode) throws Exception {
		EventQueue.invokeAndWait(() -> {
			input.setText(PROMPT + sequence);
			choosers.get(0).setSelectedItem(freq);
			choosers.get(1).setSelectedItem(mode);
		});
		press("Go");
		return result.getText();
	}

	//The enzyme names of a result, one a line after the heading
	static List<String> names(String result) {
		List<String> names = new ArrayList<>();
		for(String line : result.split("\n")) {
			if(line.contains("\t")) names.add(line.substring(0, line.indexOf('\t')));
		}
		return names;
	}

}
