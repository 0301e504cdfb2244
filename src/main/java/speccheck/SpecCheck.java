package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public class SpecCheck {

	/**
	 * Runs the JUnit 4 tests of testClass in the order of their @SpecCheckTest order and returns
	 * the report: each failing test's msg with the failure's message, then the tests passed and
	 * the points earned.
	 */
	public static String grade(Class<?> testClass) {
		final StringBuilder report = new StringBuilder();
		// tests run, tests passed, points earned, points in all
		final int[] counts = new int[4];
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			private boolean failed;

			@Override
			public void testStarted(Description description) {
				failed = false;
			}

			@Override
			public void testFailure(Failure failure) {
				failed = true;
				report.append(tag(failure.getDescription()).msg()).append(failure.getMessage()).append('\n');
			}

			@Override
			public void testFinished(Description description) {
				int points = tag(description).nPoints();
				counts[0]++;
				counts[3] += points;
				if (!failed) {
					counts[1]++;
					counts[2] += points;
				}
			}
		});
		core.run(Request.aClass(testClass).sortWith(Comparator.comparingInt(d -> tag(d).order())));
		report.append(counts[1] + " of " + counts[0] + " tests passed.\n");
		report.append(counts[2] + " of " + counts[3] + " points.\n");
		return report.toString();
	}

	/**
	 * Shows the grading report of testClass and asks whether to create zipName.zip; on yes, zips
	 * the .java files of the package's source folder as src/<package path>/<file name>, unless a
	 * required file is missing. Each answer ends in a dialog, after which the program may exit.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... requiredFiles) {
		String zipFile = zipName + ".zip";
		JTextArea report = new JTextArea(grade(testClass), 20, 70);
		report.setEditable(false);
		report.setLineWrap(true);
		report.setWrapStyleWord(true);
		int answer = JOptionPane.showConfirmDialog(null,
				new Object[] { new JScrollPane(report), "Create " + zipFile + "?" },
				"Test and zip", JOptionPane.YES_NO_OPTION);
		if (answer != JOptionPane.YES_OPTION)
			return;

		// The package's sources stand in src/<package path>, or in a Maven layout in
		// src/main/java/<package path>; either way they are zipped as src/<package path>.
		String packagePath = packageName.replace('.', '/');
		File dir = new File("src/" + packagePath);
		if (!dir.isDirectory())
			dir = new File("src/main/java/" + packagePath);
		Map<String, File> sources = new TreeMap<String, File>();
		File[] files = dir.listFiles((d, name) -> name.endsWith(".java"));
		if (files != null)
			for (File file : files)
				sources.put("src/" + packagePath + "/" + file.getName(), file);
		List<String> missing = new ArrayList<String>();
		for (String required : requiredFiles)
			if (!sources.containsKey(required))
				missing.add(required);
		if (!missing.isEmpty()) {
			JOptionPane.showMessageDialog(null, "No zip was written. Missing: " + String.join(", ", missing),
					"Test and zip", JOptionPane.ERROR_MESSAGE);
			return;
		}

		File zip = new File(zipFile).getAbsoluteFile();
		String message;
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (Map.Entry<String, File> source : sources.entrySet()) {
				out.putNextEntry(new ZipEntry(source.getKey()));
				Files.copy(source.getValue().toPath(), out);
				out.closeEntry();
			}
			message = "Created " + zip.getPath();
		} catch (IOException e) {
			message = "Could not write " + zip.getPath() + ": " + e.getMessage();
		}
		JOptionPane.showMessageDialog(null, message, "Test and zip", JOptionPane.INFORMATION_MESSAGE);
	}

	private static SpecCheckTest tag(Description description) {
		return description.getAnnotation(SpecCheckTest.class);
	}
}
