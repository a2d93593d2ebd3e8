/*
 * A thread that reads an input stream to its end, line by line. It adds each line to the list
 * given to the three-argument constructor; with the two-argument constructor, lines are read and
 * dropped.
 */
package com.welsavo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

class LogStreamReader extends Thread {
	final LogWriter owner;
	InputStream stream;
	List<String> lines;

	LogStreamReader(LogWriter owner, InputStream is) {
		this.owner = owner;
		this.stream = is;
	}

	LogStreamReader(LogWriter owner, InputStream is, List infos) {
		this.owner = owner;
		this.stream = is;
		this.lines = infos;
	}

	@Override
	public void run() {
		try {
			InputStreamReader isr = new InputStreamReader(stream);
			BufferedReader br = new BufferedReader(isr);
			String line = null;
			// Reading continues until the stream ends, which keeps the child process from stalling
			// on a full output pipe. An IOException ends the loop without any report.
			while ((line = br.readLine()) != null) {
				if (lines != null) {
					lines.add(line);
				}
			}
		} catch (IOException e) {
			// do nothing
		}
	}

}
