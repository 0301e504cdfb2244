/*
 * Runs SpecChecker.main twice: with "grade" it captures standard output and expects full marks,
 * and with no arguments it answers each dialog in turn by polling for the newest showing one. It
 * then checks the zip that was written, and that a direct testAndZip call with an absent required
 * file writes no zip.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheck;

public class SpecCheckerMainTest {

	@Test
	public void consoleGradingGivesFullMarks() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is restored in finally, so a failing run cannot leave later tests
		// printing into the buffer.
		System.setOut(new PrintStream(printed, true));
		try {
			SpecChecker.main(new String[] { "grade" });
		} finally {
			System.setOut(out);
		}
		// grade writes failure lines before the summary, so this start holds only when nothing
		// failed.
		assertTrue(printed.toString(), printed.toString().startsWith("46 of 46 tests passed.\n40 of 40 points.\n"));
	}

	@Test
	public void testAndZipWritesTheSourcesOnYesAndNamesAMissingFile() throws Exception {
		File zip = new File("SUBMIT_THIS_mini1.zip");
		zip.delete();
		SpecChecker.main(new String[0]);
		JOptionPane ask = answer(null, JOptionPane.YES_OPTION);
		// Passing the pane just answered skips it while it may still be closing.
		JOptionPane done = answer(ask, JOptionPane.OK_OPTION);
		assertEquals("Created " + zip.getAbsolutePath(), done.getMessage());
		List<String> names = new ArrayList<String>();
		try (ZipFile file = new ZipFile(zip)) {
			for (ZipEntry entry : Collections.list(file.entries()))
				names.add(entry.getName());
		} finally {
			zip.delete();
		}
		assertTrue(names.toString(), names.contains("src/mini1/KeepMeInTheLoop.java"));
		assertTrue(names.toString(), names.contains("src/mini1/SpecChecker.java"));

		// testAndZip runs on the event thread so this thread stays free to answer its dialogs.
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(SpecChecker.class, "NOT_WRITTEN", "mini1",
				"src/mini1/KeepMeInTheLoop.java", "src/mini1/Absent.java"));
		JOptionPane ask2 = answer(done, JOptionPane.YES_OPTION);
		JOptionPane missing = answer(ask2, JOptionPane.OK_OPTION);
		assertEquals("No zip was written. Missing: src/mini1/Absent.java", missing.getMessage());
		assertFalse(new File("NOT_WRITTEN.zip").exists());
	}

	/** Waits for a showing dialog other than the previous one and answers it. */
	private static JOptionPane answer(JOptionPane previous, int value) throws Exception {
		// Polls up to 300 times at 100 ms, about thirty seconds, before giving up.
		for (int tries = 0; tries < 300; tries++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					if (pane != previous) {
						// Setting the value on the event thread closes the dialog and ends its
						// waiting show call.
						SwingUtilities.invokeAndWait(() -> pane.setValue(value));
						return pane;
					}
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog showed");
	}
}
