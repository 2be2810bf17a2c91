/*
 * Finds the restriction enzymes whose recognition site occurs exactly once, or not at all, in a
 * pasted DNA sequence, and shows them in a window. init builds parallel name and site lists from a
 * built-in table and fills a 16-by-16 letter compatibility table and a copied score matrix, then
 * wires the buttons. On Go, getInput cleans the text, countSites slides each cleaned site along it
 * using isCutter, and cutters or nocutters keep the enzymes with one or zero matches whose site
 * also passes the frequency filter in okcutters. All of these read the shared lists and tables, so
 * readEnzymes and getcmatrix must run before the first search.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class CutterApplet extends Applet {
	
	private TextArea resultArea = new TextArea(10,10);
	private TextArea inputArea = new TextArea(10,10);

	private JButton goButton = new JButton("Go"); //GO, clears and then prints sites
	private JButton clear = new JButton("Clear"); //Clears various TextArea's
	private JButton print = new JButton("Print"); //Prints TextArea
	private JComboBox freqChooser; //Lists Frequencies
	private JComboBox modeChooser; //Lists Cutter vs. NoCutter Mode
	/**
	 * These three lists are filled in step by readEnzymes, so the same index names one table entry
	 * in each, and the count array from countSites lines up with them too.
	 */
	private VectorStr enzymes; //Vector of Enzymes
	private VectorStr sites; //Vector of Enzyme Sites
	private VectorStr ends; //Vector of Ends

	private static int appletW = 850;
	private static int appletH = 500; //Frame Size

	/**
	 * findCutters treats index 0 of this list as unique-cutter mode and every other index as
	 * no-cutter mode, so the order here must match that test.
	 */
	private String[] modes = {"Unique Cutters","No Cutters"}; //Enzyme Types
	/**
	 * removeFirstLine drops everything up to the end of this exact text, and Clear writes it back;
	 * its letters would otherwise be read as sequence.
	 */
	private final String start = "Paste (Ctrl-v or Apple-v) DNA sequence here:"; //Used for input parsing

	//Degeneracy code letters with the codes each one is compatible with
	private final String[] degCodes= {
	"A	1	0	0	0	0	1	1	1	0	0	0	1	1	1	0	1",
	"C	0	1	0	0	0	1	0	0	1	1	0	1	1	0	1	1",
	"G	0	0	1	0	0	0	1	0	1	0	1	1	0	1	1	1",
	"T	0	0	0	1	1	0	0	1	0	1	1	0	1	1	1	1",
	"U	0	0	0	1	1	0	0	1	0	1	1	0	1	1	1	1",
	"M	0	0	0	0	0	1	0	0	0	0	0	1	1	0	0	1",
	"R	0	0	0	0	0	0	1	0	0	0	0	1	0	1	0	1",
	"W	0	0	0	0	0	0	0	1	0	0	0	0	1	1	0	1",
	"S	0	0	0	0	0	0	0	0	1	0	0	1	0	0	1	1",
	"Y	0	0	0	0	0	0	0	0	0	1	0	0	1	0	1	1",
	"K	0	0	0	0	0	0	0	0	0	0	1	0	0	1	1	1",
	"V	0	0	0	0	0	0	0	0	0	0	0	1	0	0	0	1",
	"H	0	0	0	0	0	0	0	0	0	0	0	0	1	0	0	1",
	"D	0	0	0	0	0	0	0	0	0	0	0	0	0	1	0	1",
	"B	0	0	0	0	0	0	0	0	0	0	0	0	0	0	1	1",
	"N	0	0	0	0	0	0	0	0	0	0	0	0	0	0	0	1" };

	//Frequency Modes
	private String[] freqs = {"All","Frequent","Intermediate","Rare"};
	
	/**
	 * Both tables are sized by ScoreMatrix.seq.length(); getcmatrix writes 16 rows of 16 values,
	 * so that length must be at least 16. This one is a symmetric copy of ScoreMatrix.matrix made
	 * at the end of init and read by degen.
	 */
	int[][] matrix = new int[ScoreMatrix.seq.length()] [ScoreMatrix.seq.length()]; //Similarity Matrix
	/**
	 * Row i holds the flags of degCodes line i with its letter dropped. isCutter reads it as
	 * [sequence letter][site letter] through toInd, so rows and columns must stay in toInd order A
	 * C G T U M R W S Y K V H D B N. For example, sequence A against site N reads row A, last
	 * column, which is 1, so an N in a site accepts A.
	 */
	int[][] cmatrix = new int[ScoreMatrix.seq.length()] [ScoreMatrix.seq.length()]; //Compatibility Matrix
	
	/**
	 * 4096 is 4^6, the number of distinct six-letter A/C/G/T strings; okcutters compares each
	 * site's 4^length/degeneracy ratio against it.
	 */
	private final int degMedLevel = 4096;	//Artificial By 12bit med degeneracy level

		private static CutterApplet _instance; 	  
	  
	/**
	 * Creates one instance lazily on the first call and returns that same one afterwards; main
	 * builds its own instance and does not go through here.
	 */
	public static CutterApplet getCutterApplet() {	 
		if (_instance==null) 
			_instance = new CutterApplet();
		 
		return(_instance); 
	}
	  
	//Initializes CutterApplet
	public void init() {	
		// These must run before any Go press, which reads sites and cmatrix.
		readEnzymes(); 		//Reads in enzyme data
		getcmatrix(); 		//Reads in compatibility matrix
		setSize(appletW, appletH);
		setLayout(new BorderLayout());
		
		JPanel panel = new JPanel(); 
		
		panel.add(new Label("Cut Frequency"));
		freqChooser = new JComboBox(freqs); //Add Frequencies
		panel.add(freqChooser);		
		modeChooser = new JComboBox(modes); //Add Modes
		panel.add(modeChooser);		
		panel.add(goButton);
		panel.add(clear);
		panel.add(print);
		
		goButton.addActionListener( //Add listener for go button
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each press reads the chosen mode and the current input again and replaces
					// the result text rather than adding to it.
					int mode = modeChooser.getSelectedIndex();
					resultArea.setText(
						findCutters(getInput(inputArea.getText()),mode));
				}
			} 
		);
		
		clear.addActionListener( //Add listener for clear button
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					resultArea.setText("Results:");
					inputArea.setText(start);
				}
			} 
		); 

		print.addActionListener( //Add listener for print button
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					new Print(resultArea.getText());
				}
			} 
		); 
		
		add(inputArea,"North");
		inputArea.setText(start);
		add(panel,"South");
		resultArea.setText("Results:");
		add(resultArea,"Center");
		
		panel.setBackground(new Color(180,190,180));
		freqChooser.setBackground(Color.white);
		modeChooser.setBackground(Color.white);
		goButton.setBackground(Color.white);
		clear.setBackground(Color.white);
		print.setBackground(Color.white);
		
		// Only the lower triangle of ScoreMatrix.matrix is read; each value is mirrored across the
		// diagonal, so matrix is symmetric whatever the source holds above it.
		for(int i = 0; i < ScoreMatrix.seq.length(); i++) {
			for(int j = 0; j <= i; j++) {
				matrix[i][j] = ScoreMatrix.matrix[i][j];
				matrix[j][i] = matrix[i][j];
			}
		}
	}

	//Builds the enzyme lists from the built-in table
	public void readEnzymes() { 
		enzymes = new VectorStr(500); 
		sites = new VectorStr(500); 
		ends = new VectorStr(500); 
		String[] enzs = 	{ //Enzymes
"AarI	CACCTGC",
"AatII	G_ACGT'C",
"AccI	GT'mk_AC",
"AccII	CG'CG",
"AccIII	T'CCGG_A",
"Acc65I	G'GTAC_C",
"AccB7I	CCAn_nnn'nTGG",
"AciI	C'CG_C",
"AclI	AA'CG_TT",
"AcsI	r'AATT_y",
"AcyI	Gr'CG_yC",
"AdeI	CAC_nnn'GTG",
"AfaI	GT'AC",
"AfeI	AGC'GCT",
"AflII	C'TTAA_G",
"AflIII	A'CryG_T",
"AgeI	A'CCGG_T",
"AhdI	GACnn_n'nnGTC",
"AleI	CACnn'nnGTG",
"AloI	GAACnnnnnnTCC",
"AluI	AG'CT",
"AlwI	GGATCnnnn'n_",
"Alw21I	G_wGCw'C",
"Alw26I	GTCTCn'nnnn_",
"Alw44I	G'TGCA_C",
"AlwNI	CAG_nnn'CTG",
"ApaI	G_GGCC'C",
"ApaLI	G'TGCA_C",
"ApoI	r'AATT_y",
"AscI	GG'CGCG_CC",
"AseI	AT'TA_AT",
"AsiSI	GCG_AT'CGC",
"AspI	GACn'n_nGTC",
"AspEI	GACnn_n'nnGTC",
"AspHI	G_wGCw'C",
"AsuII	TT'CG_AA",
"AvaI	C'yCGr_G",
"AvaII	G'GwC_C",
"AviII	TGC'GCA",
"AvrII	C'CTAG_G",
"AxyI	CC'TnA_GG",
"BaeI	ACnnnnGTAyCnnnnnnn_nnnnn'",
"BaeI	GrTACnnnnGTnnnnnnnnnn_nnnnn'",
"BalI	TGG'CCA",
"BamHI	G'GATC_C",
"BanI	G'GyrC_C",
"BanII	G_rGCy'C",
"BbeI	G_GCGC'C",
"BbrPI	CAC'GTG",
"BbsI	GAAGACnn'nnnn_",
"BbuI	G_CATG'C",
"BbvI	GCAGCnnnnnnnn'nnnn_",
"BbvCI	CC'TCA_GC",
"BccI	CCATC",
"BceAI	ACGGCnnnnnnnnnnnn'nn_",
"BcgI	CGAnnnnnnTGCnnnnnnnnnn_nn'",
"BcgI	GCAnnnnnnTCGnnnnnnnnnn_nn'",
"BciVI	GTATCCnnnnn_n'",
"BclI	T'GATC_A",
"BcnI	CC's_GG",
"BcuI	A'CTAG_T",
"BfaI	C'TA_G",
"BfiI	ACTGGGnnnn_n'",
"BfmI	C'TryA_G",
"BfrI	C'TTAA_G",
"BfrBI	ATG'CAT",
"BfuAI	ACCTGCnnnn'nnnn_",
"BglI	GCCn_nnn'nGGC",
"BglII	A'GATC_T",
"BlnI	C'CTAG_G",
"BlpI	GC'TnA_GC",
"Bme1580I	G_kGCm'C",
"BmgBI	CAC'GTC",
"BmrI	ACTGGG",
"BmyI	G_dGCh'C",
"BpiI	GAAGACnn'nnnn_",
"BplI	GAGnnnnnCTCnnnnnnnn_nnnnn'",
"BplI	GAGnnnnnCTCnnnnnnnn_nnnnn'",
"BpmI	CTGGAGnnnnnnnnnnnnnn_nn'",
"Bpu10I	CC'TnA_GC",
"Bpu1102I	GC'TnA_GC",
"BpuAI	GAAGACnn'nnnn_",
"BpuEI	CTTGAGnnnnnnnnnnnnnn_nn'",
"BsaI	GGTCTCn'nnnn_",
"BsaAI	yAC'GTr",
"BsaBI	GATnn'nnATC",
"BsaHI	Gr'CG_yC",
"BsaJI	C'CnnG_G",
"BsaMI	GAATG_Cn'",
"BsaWI	w'CCGG_w",
"BsaXI	ACnnnnnCTCC",
"BseAI	T'CCGG_A",
"BseBI	CC'w_GG",
"BseCI	AT'CG_AT",
"BseDI	C'CnnG_G",
"BseGI	GGATG_nn'",
"BseLI	CCnn_nnn'nnGG",
"BseMI	GCAATG_nn'",
"BseMII	CTCAGnnnnnnnn_nn'",
"BseNI	ACTG_Gn'",
"BseRI	GAGGAGnnnnnnnn_nn'",
"BseSI	GkGCmC",
"BseYI	C'CCAG_C",
"BsgI	GTGCAGnnnnnnnnnnnnnn_nn'",
"Bsh1236I	CG'CG",
"Bsh1285I	CG_ry'CG",
"BshFI	GG'CC",
"BshNI	G'GyrC_C",
"BsiEI	CG_ry'CG",
"BsiHKAI	G_wGCw'C",
"BsiSI	C'CG_G",
"BsiWI	C'GTAC_G",
"BsiYI	CCnn_nnn'nnGG",
"BslI	CCnn_nnn'nnGG",
"BsmI	GAATG_Cn'",
"BsmAI	GTCTCn'nnnn_",
"BsmBI	CGTCTCn'nnnn_",
"BsmFI	GGGACnnnnnnnnnn'nnnn_",
"BsoBI	C'yCGr_G",
"Bsp68I	TCG'CGA",
"Bsp119I	TT'CG_AA",
"Bsp120I	G'GGCC_C",
"Bsp143I	'GATC_",
"Bsp143II	r_GCGC'y",
"Bsp1286I	G_dGCh'C",
"Bsp1407I	T'GTAC_A",
"BspCNI	CTCAGnnnnnnnn_nn'",
"BspDI	AT'CG_AT",
"BspEI	T'CCGG_A",
"BspHI	T'CATG_A",
"BspLI	GGn'nCC",
"BspLU11I	A'CATG_T",
"BspMI	ACCTGCnnnn'nnnn_",
"BspPI	GGATCnnnn'n_",
"BspTI	C'TTAA_G",
"BsrI	ACTG_Gn'",
"BsrBI	CCG'CTC",
"BsrDI	GCAATG_nn'",
"BsrFI	r'CCGG_y",
"BsrGI	T'GTAC_A",
"BsrSI	ACTG_Gn'",
"BssAI	r'CCGG_y",
"BssHII	G'CGCG_C",
"BssKI	'CCnGG_",
"BssSI	C'ACGA_G",
"Bst98I	C'TTAA_G",
"Bst1107I	GTA'TAC",
"BstAPI	GCAn_nnn'nTGC",
"BstBI	TT'CG_AA",
"BstEII	G'GTnAC_C",
"BstF5I	GGATG_nn'",
"BstNI	CC'w_GG",
"BstOI	CC'w_GG",
"BstUI	CG'CG",
"BstXI	CCAn_nnnn'nTGG",
"BstX2I	r'GATC_y",
"BstYI	r'GATC_y",
"BstZI	C'GGCC_G",
"BstZ17I	GTA'TAC",
"Bsu15I	AT'CG_AT",
"Bsu36I	CC'TnA_GG",
"BsuRI	GG'CC",
"BtsI	GCAGTG",
"Cac8I	GCn'nGC",
"CaiI	CAG_nnn'CTG",
"CelII	GC'TnA_GC",
"CfoI	G_CG'C",
"CfrI	y'GGCC_r",
"Cfr9I	C'CCGG_G",
"Cfr10I	r'CCGG_y",
"Cfr13I	G'GnC_C",
"Cfr42I	CC_GC'GG",
"ClaI	AT'CG_AT",
"CpoI	CG'GwC_CG",
"Csp6I	G'TA_C",
"Csp45I	TT'CG_AA",
"CspAI	A'CCGG_T",
"DdeI	C'TnA_G",
"DpnI	GA'TC",
"DpnII	'GATC_",
"DraI	TTT'AAA",
"DraII	rG'GnC_Cy",
"DraIII	CAC_nnn'GTG",
"DrdI	GACnn_nn'nnGTC",
"EaeI	y'GGCC_r",
"EagI	C'GGCC_G",
"Eam1104I	CTCTTCn'nnn_",
"Eam1105I	GACnn_n'nnGTC",
"EarI	CTCTTCn'nnn_",
"EciI	TCCGCC",
"Ecl136II	GAG'CTC",
"EclHKI	GACnn_n'nnGTC",
"EclXI	C'GGCC_G",
"Eco24I	G_rGCy'C",
"Eco31I	GGTCTCn'nnnn_",
"Eco32I	GAT'ATC",
"Eco47I	G'GwC_C",
"Eco47III	AGC'GCT",
"Eco52I	C'GGCC_G",
"Eco57I	CTGAAGnnnnnnnnnnnnnn_nn'",
"Eco72I	CAC'GTG",
"Eco81I	CC'TnA_GG",
"Eco88I	C'yCGr_G",
"Eco91I	G'GTnAC_C",
"Eco105I	TAC'GTA",
"Eco130I	C'CwwG_G",
"Eco147I	AGG'CCT",
"EcoICRI	GAG'CTC",
"EcoNI	CCTnn'n_nnAGG",
"EcoO109I	rG'GnC_Cy",
"EcoRI	G'AATT_C",
"EcoRII	'CCwGG_",
"EcoRV	GAT'ATC",
"EcoT38I	G_rGCy'C",
"EheI	GGC'GCC",
"Esp3I	CGTCTCn'nnnn_",
"FauI	CCCGCnnnn'nn_",
"FbaI	T'GATC_A",
"FnuDII	CG'CG",
"Fnu4HI	GC'n_GC",
"FokI	GGATGnnnnnnnnn'nnnn_",
"FseI	GG_CCGG'CC",
"FspI	TGC'GCA",
"GsuI	CTGGAGnnnnnnnnnnnnnn_nn'",
"HaeII	r_GCGC'y",
"HaeIII	GG'CC",
"HapII	C'CG_G",
"HgaI	GACGCnnnnn'nnnnn_",
"HgiAI	G_wGCw'C",
"HhaI	G_CG'C",
"Hin1I	Gr'CG_yC",
"Hin6I	G'CG_C",
"HinP1I	G'CG_C",
"HincII	GTy'rAC",
"HindII	GTy'rAC",
"HindIII	A'AGCT_T",
"HinfI	G'AnT_C",
"HpaI	GTT'AAC",
"HpaII	C'CG_G",
"HphI	GGTGAnnnnnnn_n'",
"Hsp92I	Gr'CG_yC",
"Hsp92II	_CATG'",
"ItaI	GC'n_GC",
"KasI	G'GCGC_C",
"KpnI	G_GTAC'C",
"Kpn2I	T'CCGG_A",
"KspI	CC_GC'GG",
"Ksp632I	CTCTTCn'nnn_",
"KspAI	GTT'AAC",
"MaeI	C'TA_G",
"MaeII	A'CG_T",
"MaeIII	'GTnAC_",
"MamI	GATnn'nnATC",
"MbiI	CCG'CTC",
"MboI	'GATC_",
"MboII	GAAGAnnnnnnn_n'",
"MfeI	C'AATT_G",
"MlsI	TGG'CCA",
"MluI	A'CGCG_T",
"MluNI	TGG'CCA",
"MmeI	TCCrACnnnnnnnnnnnnnnnnnn_nn'",
"MnlI	CCTCnnnnnn_n'",
"Mph1103I	A_TGCA'T",
"MroI	T'CCGG_A",
"MscI	TGG'CCA",
"MseI	T'TA_A",
"MslI	CAynn'nnrTG",
"MspI	C'CG_G",
"MspA1I	CmG'CkG",
"MspCI	C'TTAA_G",
"MssI	GTTT'AAAC",
"MunI	C'AATT_G",
"MvaI	CC'w_GG",
"Mva1269I	GAATG_Cn'",
"MvnI	CG'CG",
"MwoI	GCnn_nnn'nnGC",
"NaeI	GCC'GGC",
"NarI	GG'CG_CC",
"NciI	CC's_GG",
"NcoI	C'CATG_G",
"NdeI	CA'TA_TG",
"NdeII	'GATC_",
"NgoMIV	G'CCGG_C",
"NheI	G'CTAG_C",
"NlaIII	_CATG'",
"NlaIV	GGn'nCC",
"NotI	GC'GGCC_GC",
"NruI	TCG'CGA",
"NsbI	TGC'GCA",
"NsiI	A_TGCA'T",
"NspI	r_CATG'y",
"NspV	TT'CG_AA",
"PacI	TTA_AT'TAA",
"PaeI	G_CATG'C",
"PaeR7I	C'TCGA_G",
"PagI	T'CATG_A",
"PauI	G'CGCG_C",
"PciI	A'CATG_T",
"Pfl23II	C'GTAC_G",
"PflFI	GACn'n_nGTC",
"PflMI	CCAn_nnn'nTGG",
"PinAI	A'CCGG_T",
"PleI	GAGTCnnnn'n_",
"PmaCI	CAC'GTG",
"PmeI	GTTT'AAAC",
"PmlI	CAC'GTG",
"PpiI	GAGnnnnnGTTC",
"PpuMI	rG'GwC_Cy",
"PshAI	GACnn'nnGTC",
"PsiI	TTA'TAA",
"Psp5II	rG'GwC_Cy",
"Psp1406I	AA'CG_TT",
"PspOMI	G'GGCC_C",
"PspPI	G'GnC_C",
"PstI	C_TGCA'G",
"PsyI	GACn'n_nGTC",
"PvuI	CG_AT'CG",
"PvuII	CAG'CTG",
"RcaI	T'CATG_A",
"RsaI	GT'AC",
"RsrII	CG'GwC_CG",
"SacI	G_AGCT'C",
"SacII	CC_GC'GG",
"SalI	G'TCGA_C",
"SapI	GCTCTTCn'nnn_",
"Sau96I	G'GnC_C",
"Sau3AI	'GATC_",
"SbfI	CC_TGCA'GG",
"ScaI	AGT'ACT",
"SchI	GAGTCnnnnn'",
"ScrFI	CC'n_GG",
"SdaI	CC_TGCA'GG",
"SduI	G_dGCh'C",
"SexAI	A'CCwGG_T",
"SfaNI	GCATCnnnnn'nnnn_",
"SfcI	C'TryA_G",
"SfiI	GGCCn_nnn'nGGCC",
"SfoI	GGC'GCC",
"SfuI	TT'CG_AA",
"SgfI	GCG_AT'CGC",
"SgrAI	Cr'CCGG_yG",
"SgrBI	CC_GC'GG",
"SinI	G'GwC_C",
"SlaI	C'TCGA_G",
"SmaI	CCC'GGG",
"SmiI	ATTT'AAAT",
"SmlI	C'TyrA_G",
"SnaBI	TAC'GTA",
"SpeI	A'CTAG_T", 
"SphI	G_CATG'C",
"SseBI	AGG'CCT",
"SspI	AAT'ATT",
"SspBI	T'GTAC_A",
"SstI	G_AGCT'C",
"SstII	CC_GC'GG",
"StuI	AGG'CCT",
"StyI	C'CwwG_G",
"SwaI	ATTT'AAAT",
"TaaI	AC_n'GT",
"TaiI	_ACGT'",
"TaqI	T'CG_A",
"TasI	'AATT_",
"TatI	w'GTAC_w",
"TauI	GCsGC",
"TfiI	G'AwT_C",
"Tru1I	T'TA_A",
"Tru9I	T'TA_A",
"TseI	G'CwG_C",
"Tsp45I	'GTsAC_",
"Tsp509I	'AATT_",
"TspRI	_nnCAsTGnn'",
"Tth111I	GACn'n_nGTC",
"TthHB8I	T'CG_A",
"Van91I	CCAn_nnn'nTGG",
"VspI	AT'TA_AT",
"XagI	CCTnn'n_nnAGG",
"XapI	r'AATT_y",
"XbaI	T'CTAG_A",
"XcmI	CCAnnnn_n'nnnnTGG",
"XhoI	C'TCGA_G",
"XhoII	r'GATC_y",
"XmaI	C'CCGG_G",
"XmaIII	C'GGCC_G",
"XmaCI	C'CCGG_G",
"XmnI	GAAnn'nnTTC" ,

		};
		StringTokenizer st;
		String enz = null,
				site = null,
				s = null;
		// Each entry is a name, a tab, then a site with ' and _ markers. Sites are uppercased, so
		// n, r, y and the other lowercase codes become the capitals toInd knows. Entries are kept
		// one by one, so a name listed twice, such as BplI, is counted and printed once per entry.
		for(int i = 0; i < enzs.length; i++){
			s = enzs[i]; //Get enzyme info
		  st = new StringTokenizer(s,"\t");
			enz  = st.nextToken(); //Get Name
			site = st.nextToken(); //Get Site
			site = site.toUpperCase(); 
			enzymes.addElement(enz); //Add enzyme name
			sites.addElement(site); //Add site
		}
		
		for(int i = 0; i < sites.size(); i++) {
			String end = null;
			site = sites.get(i);
			// The end comes from where the two markers sit. EcoRI G'AATT_C has ' at 1 and _ at 6,
			// giving substring(1,6) = 'AATT; KpnI G_GTAC'C has _ at 1 and ' at 6, giving _GTAC. A
			// site with no _ is blunt end; one with _ but no ' fits neither branch and stores
			// null.
			if(site.indexOf("_") == -1) { //no end
				end = "blunt end";
			} else if(site.indexOf("'") > -1 && site.indexOf("'") < site.indexOf("_")) { //end comes before cut like EcoRI
				end = site.substring(site.indexOf("'"),site.indexOf("_")); //get 5' end
			} else if(site.indexOf("_") > -1 && site.indexOf("'") > site.indexOf("_")) { //end comes after cut like KpnI
				end = site.substring(site.indexOf("_"),site.indexOf("'")); //get overhang
			} 
			ends.addElement(end); //add end
		}
	}
	
	//Creates degeneracy set look up table for compatibility matrix
	public void getcmatrix() { 
		String s = "";
		int j = 0;
		String[] vals = null;		
		StringTokenizer st = null;
		// Each row's first token is the letter and is skipped; the remaining tab-separated flags
		// fill columns 0 upward, so the row width follows the table, 16 here.
		for(int i = 0; i < degCodes.length; i++) { //go through each degenercy code
			s = degCodes[i];
			st = new StringTokenizer(s,"\t");
			st.nextToken();//get rid of name..
			j = 0;
			while(st.hasMoreTokens()) { //create data row
				cmatrix[i][j] = Integer.parseInt(st.nextToken());
				j++;
			}
		}
	}

	//Main cutter methods
  public String findCutters(String s,int mode) { //CUT OR NOCUT
		// Mode 0 selects cutters; any other value, not just 1, selects nocutters.
		if(mode == 0) return cutters(s); //cut
		else return nocutters(s); //nocut
		
	}
	
	public String cutters(String s) { //represent unique cuts
		String out = "Unique Cutters:\n\n";
		int n;
		// countSites returns one count per sites index, so count[i] belongs to enzymes.get(i); an
		// enzyme is listed only when it matches exactly once and also passes the frequency filter.
		int[] count = countSites(s); //Gets cutter frequency for sequence
		
		for(int i = 0; i < sites.size(); i++) {
			n = count[i];
			if(n == 1) {
				if(this.okcutters(sites.get(i))) {
					out += enzymes.get(i) + "\t" + sites.get(i) + "\n";
				}
			}
		}
		return out;
	}
	
	public String nocutters(String s) { //represent no cutters
		String out = "No Cutters:\n\n";
		int n;
		int[] count = countSites(s);
		
		for(int i = 0; i < sites.size();i++) {
			n = count[i];
			// Zero matches, including when the input is shorter than the site, puts the enzyme in
			// this list if it passes the frequency filter.
			if(n == 0) {
				if(this.okcutters(sites.get(i))) {
					out += enzymes.get(i) + "\t" + sites.get(i) + "\n";
				}
			}
		}
		return out;
	}

	//Determines whether enzyme meets frequency criteria
	public boolean okcutters(String ss) {
		// The site is cleaned as in countSites: removeAllNonLetters drops ' but keeps _, so _ is
		// removed separately. G'AATT_C becomes GAATTC.
		String s = removeAllNonLetters(ss);
		s = s.toUpperCase();
		s = removeALetter(s,"_");
		long degeneracy = (long)this.degen(s);

		long combinations = 1; //4^length, long sites overflow an int
		for(int i = 0; i < s.length(); i++) {
			combinations = combinations * 4;
		}
		boolean out = false;
		int index = freqChooser.getSelectedIndex();
		// Index 0 (All) accepts every site; 1, 2 and 3 accept a 4^length/degeneracy ratio below,
		// equal to or above 4096. The long division truncates: a six-letter site with degeneracy 1
		// gives 4096/1 = 4096 and passes only Intermediate, while degeneracy 2 gives 2048 and
		// passes Frequent.
		if(index == 0) out = true;
		else if(index == 1 && combinations/degeneracy < this.degMedLevel) out = true;
		else if(index == 2 && combinations/degeneracy == this.degMedLevel) out = true;
		else if(index == 3 && combinations/degeneracy > this.degMedLevel) out = true;
		return out;
		
	}

	//Looks at each enzyme site and each nucleotide position in user input to count sites
  public int[] countSites(String s) { //Counts number of sites in a given string
		int[] count = new int[sites.size()];
		String site = "", window = "";
		boolean in;
		for(int i = 0; i < sites.size(); i++) { //For each enzyme
			site = sites.get(i);
			site = removeAllNonLetters(site);
			site = site.toUpperCase();
			site = removeALetter(site,"_"); //remove delimiter
		
			// The window moves one letter at a time, so overlapping matches all count: GAATTC in
			// GAATTCGAATTC matches at j = 0 and j = 6 for a count of 2. When the input is shorter
			// than the site the bound is at most zero and the count stays 0.
			for(int j = 0; j < s.length() - site.length() + 1; j++) { //for each sequence position
				window = s.substring(j,j+site.length());
				in = this.isCutter(window,site); //search for by searching for given site at given nt position
				if(in) count[i] = count[i] + 1; //increment cut site count
			}
			
		}
		return count;
	}

	//Only counts perfect matches
	public boolean isCutter(String seq, String site) {
		// Both strings go through toInd and are looked up as cmatrix[sequence][site]; seq must be
		// at least as long as site, which countSites ensures by cutting windows of the site's
		// length.
		int[] iseq = this.toInd(seq), isite = this.toInd(site);
		int sum = 0;
		for(int i = 0; i < site.length(); i++) {
			if(iseq[i] < 0) return false; //non-nucleotide letter never matches
			sum += this.cmatrix[iseq[i]][isite[i]];
		}
		boolean out = false;
		// Every flag in the table is 0 or 1, so the sum reaches the site length only when every
		// position is compatible; one miss fails the match.
		if(sum == site.length()) out = true;
		return out;
	}
	
	public double degen(String s) { //counts the degeneracy of a given string
		// The result is the product, over the letters, of the sum of the first four entries in
		// that letter's row of matrix; an empty string gives 1. Every letter must be one toInd
		// maps, since a -1 index cannot be used on matrix.
		int[] inds = this.toInd(s); //find indices that each letter corresponds to
		double out = 1; //start with multiplicative identity
		int sum = 0;
		for(int i = 0; i < inds.length; i++) { //for each letter
			sum = 0;
			for(int j = 0; j < 4; j++) { //loop to count nucleotides represented
				sum = sum + matrix[inds[i]][j];
			}
			out = out * sum;
		}
		return out;
	}

	//Converts user input to degeneracy indices
	public int[] toInd(String s) { //converts a string to its degeneracy indicies
		// Indices follow the degCodes row order, by which cmatrix rows and columns and matrix rows
		// are read. Lowercase letters and any other character get -1, so callers uppercase first.
		int[] inds = new int[s.length()];
		char a;
		for(int i = 0; i < s.length(); i++) {
			a = s.charAt(i);
			switch(a) {
			case 'A' : 
				inds[i] = 0;
				break;
			case 'C' :
				inds[i] = 1;
				break;
			case 'G' :
				inds[i] = 2;
				break;
			case 'T' :
				inds[i] = 3;
				break;
			case 'U' :
				inds[i] = 4;
				break;
			case 'M' :
				inds[i] = 5;
				break;
			case 'R' :
				inds[i] = 6;
				break;
			case 'W' :
				inds[i] = 7;
				break;
			case 'S' :
				inds[i] = 8;
				break;
			case 'Y' :
				inds[i] = 9;
				break;
			case 'K' :
				inds[i] = 10;
				break;
			case 'V' :
				inds[i] = 11;
				break;
			case 'H' :
				inds[i] = 12;
				break;
			case 'D' :
				inds[i] = 13;
				break;
			case 'B' :
				inds[i] = 14;
				break;
			case 'N' : 
				inds[i] = 15;
				break;
			default :
				inds[i] = -1; //sentinel value
				break;  //no nucleotide
			}
		}
		return inds;
	}
	
	//Processes user input
	public String getInput(String s) {
		// The prompt is cut off first because its own letters would survive the filter and join
		// the sequence; then characters that cannot start a Java identifier go and the rest is
		// uppercased.
		String ss = removeFirstLine(s);
		ss = removeAllNonLetters(ss);
		ss = ss.toUpperCase();
		return ss;
	}
	
	public String removeFirstLine(String s) {
		// When the prompt is absent the whole text is kept; when present, everything up to and
		// including its first occurrence is dropped. Either way the result is trimmed.
		if(s.indexOf(start) > -1) {
			s = s.substring(s.indexOf(start) + start.length(),s.length());
		}
		return s.trim();
	}
	
	public String removeAllNonLetters(String s) {
		// Character.isJavaIdentifierStart decides what stays, so letters are kept but so are _ and
		// currency signs such as $, which is why callers strip _ themselves. Kept characters are
		// compacted in place: i skips the leading run already in position, each later kept
		// character is copied to i, and the buffer is cut to length i.
		StringBuffer sb = new StringBuffer(s);
		int i = 0;
		while(i < sb.length() && Character.isJavaIdentifierStart(sb.charAt(i))) i++;
		if(i < sb.length()) {
			for(int j = i+1;j < sb.length();j++) {
				if(Character.isJavaIdentifierStart(sb.charAt(j))) {
					sb.setCharAt(i,sb.charAt(j));
					i++;
				}
			}
		}
		sb.setLength(i);
		return sb.toString();
	}
	
	public String removeALetter(String s, String let) {
		//get rid of all occurences of let
		int x = s.indexOf(let);
		// Each pass removes the first occurrence and searches again, so all occurrences go; the
		// three branches cover one at the start, one at the end and one inside.
		while(x > -1) {
			if(x == 0) s = s.substring(1,s.length());
			else if(x == s.length() - 1) {
				s = s.substring(0,s.length()-1);
			} else {
				s = s.substring(0,x) + s.substring(x + 1,s.length());				
			}
			x = s.indexOf(let);
		}
		return s;
	}

	public static void main(String[] args) {
		// Run standalone there is no applet host, so main puts the applet in a Frame and calls
		// init itself before showing it.
		CutterApplet a = new CutterApplet();
		Frame frame = new Frame();
		frame.addWindowListener(new FrameCloser(frame));
		frame.setTitle("Res Cutter 1.0");
		frame.add(a, BorderLayout.CENTER);
		a.init();
		frame.setSize(appletW, appletH);
		Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Centering halves the difference between screen and frame size: a 1920x1080 screen and an
        // 850x500 frame give a location of (535, 290).
        frame.setLocation
            ( (screenDimension.width - frame.getSize().width)/2,
              (screenDimension.height - frame.getSize().height)/2 );
		frame.setVisible(true);
	}

}
