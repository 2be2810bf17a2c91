/**
 * Nucleotide similarity of the degeneracy codes. seq lists the codes in the order toInd numbers
 * them, and matrix[i][j] is 1 when codes i and j stand for at least one common nucleotide, else 0.
 */
public class ScoreMatrix {

	public static final String seq = "ACGTUMRWSYKVHDBN";

	//Nucleotides each code stands for, in the order of seq
	private static final String[] bases = {
		"A","C","G","T","T","AC","AG","AT","CG","CT","GT","ACG","ACT","AGT","CGT","ACGT" };

	public static final int[][] matrix = new int[seq.length()][seq.length()];

	static {
		for(int i = 0; i < seq.length(); i++) {
			for(int j = 0; j < seq.length(); j++) {
				for(int k = 0; k < bases[i].length(); k++) {
					if(bases[j].indexOf(bases[i].charAt(k)) > -1) matrix[i][j] = 1;
				}
			}
		}
	}

}
