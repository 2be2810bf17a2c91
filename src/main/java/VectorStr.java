import java.util.Vector;

//Vector of Strings, used for the enzyme, site and end lists
public class VectorStr extends Vector<String> {

	public VectorStr(int capacity) {
		super(capacity);
	}

}
