/*
 * Captures the device log into a daily file. run first calls clearLogcat, which waits for "logcat
 * -c" to finish while LogStreamReader threads drain its two output streams. It then starts "logcat
 * -v time *:I", writes a start banner, and appends every line to a yyyy-MM-dd.log file under App's
 * save path in error_log/. The copy loop stops only when logcat's output ends; the reader, the
 * file and the process are then released in finally.
 */
package com.welsavo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;

class LogWriter implements Runnable {
	final App app;

	LogWriter(App app) {
		this.app = app;
		suffix = ".log";
		// The day pattern gives one file per calendar day, so several runs on the same day append
		// to the same file.
		dayFormat = new SimpleDateFormat("yyyy-MM-dd");
		timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	private String suffix;

	public String getLogDirectory() {
		return App.getSaveFilePath() + "error_log/"; // 可以改成存储在其他地方
	}

	public File getLogFile() {
		File dirFile = new File(getLogDirectory());
		// mkdirs also creates any missing parent directories on first use.
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}

		// The file name is chosen once, when run starts, so a capture that continues past midnight
		// keeps writing to the earlier day's file.
		String fileName = dayFormat.format(System.currentTimeMillis());
		File logFile = new File(getLogDirectory() + fileName + suffix);
		if (!logFile.exists()) {
			try {
				logFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return logFile;
	}

	private SimpleDateFormat dayFormat;
	private SimpleDateFormat timeFormat;

	public void run() {
		BufferedReader reader = null;
		FileOutputStream fos = null;
		Process process = null;
		try {
			clearLogcat();
			// "*:I" keeps messages of priority Info and above for all tags, and "-v time" prefixes
			// each line with its date and time.
			process = Runtime.getRuntime().exec("logcat -v time *:I");
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// The second argument opens the file in append mode, so earlier captures are kept.
			fos = new FileOutputStream(getLogFile(), true);
			
			StringBuilder startLog = new StringBuilder();
			startLog.append("\r\n").append("\r\n").append("\r\n").append("\r\n");
			startLog.append("-------------------------------------------  ");
			startLog.append("start at time ").append(timeFormat.format(System.currentTimeMillis()));
			startLog.append("  -------------------------------------------");
			startLog.append("\r\n").append("\r\n").append("\r\n").append("\r\n");
			fos.write(startLog.toString().getBytes());
			
			while (true) {
				// readLine blocks until logcat emits a line and returns null only when logcat's
				// output stream closes.
				String line = reader.readLine();
				if (line != null) {
					StringBuilder sb = new StringBuilder(line).append("\r\n");
					fos.write(sb.toString().getBytes());
				} else {
					break;
				}
			}
			fos.flush();
			
			reader.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (process != null) {
				// Destroying the process stops the logcat child, so it does not keep running after
				// the capture ends.
				process.destroy();
			}
		}

	}

	private void clearLogcat() {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("logcat -c");

			// Both streams are drained on their own threads so that logcat -c cannot stall on a
			// full pipe while waitFor blocks.
			LogStreamReader err = new LogStreamReader(this, process.getErrorStream());
			LogStreamReader inp = new LogStreamReader(this, process.getInputStream());

			err.start();
			inp.start();
			// Waiting here ensures the buffer is cleared before run starts the capture, so the
			// file receives only new log lines.
			process.waitFor();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (process != null) {
				try {
					process.destroy();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
