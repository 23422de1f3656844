/*
 * Packs the given files into a zip named after name plus ".zip", resolved against the working
 * directory, and returns that file.
 */
package com.tcs.PHI.ZIPcreatorService;

import java.io.File;
import java.util.List;

import org.zeroturnaround.zip.ZipUtil;

public class ZipMaker {

	public File compressToZip(List<File> files, String name) {
		File zipFile = new File(name + ".zip");
		ZipUtil.packEntries(files.toArray(new File[0]), zipFile);
		return zipFile;
	}
}
