import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

//Prints a text line by line, over as many pages as it needs, after the print dialog
public class Print implements Printable {

	private String[] lines;

	public Print(String text) {
		lines = text.split("\n");
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		if(job.printDialog()) {
			try {
				job.print();
			} catch(PrinterException e) {
				System.err.println("Printing failed: " + e.getMessage());
			}
		}
	}

	public int print(Graphics g, PageFormat pf, int page) {
		g.setFont(new Font("Monospaced", Font.PLAIN, 10));
		int h = g.getFontMetrics().getHeight();
		int perPage = (int)(pf.getImageableHeight() / h);
		if(page * perPage >= lines.length) return NO_SUCH_PAGE;
		int x = (int)pf.getImageableX();
		int y = (int)pf.getImageableY();
		for(int i = page * perPage; i < lines.length && i < (page + 1) * perPage; i++) {
			y += h;
			// The name and the site go in their own columns, as the tab between them shows.
			String[] cols = lines[i].split("\t");
			for(int c = 0; c < cols.length; c++) g.drawString(cols[c], x + c * 100, y);
		}
		return PAGE_EXISTS;
	}

}
