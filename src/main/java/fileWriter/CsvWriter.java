/*
 * Writes a report response to a CSV file named from store id and report, so store 12 with PAYMENT
 * gives 12_PAYMENT.csv, and returns that file.
 */
package fileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class CsvWriter {

	private String storeId;

	public CsvWriter(String storeId) {
		this.storeId = storeId;
	}

	public File writeToPayment(String response) {
		return write(response, "PAYMENT");
	}

	public File writeToItemRs(String response) {
		return write(response, "ITEMRS");
	}

	public File writeToCKHeader(String response) {
		return write(response, "CKHEADER");
	}

	private File write(String response, String report) {
		try {
			// Files.writeString truncates an existing file of the same name, so a rerun for one
			// store overwrites its earlier report.
			return Files.writeString(Path.of(storeId + "_" + report + ".csv"), response).toFile();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
