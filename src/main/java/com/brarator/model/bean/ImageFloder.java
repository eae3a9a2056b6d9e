package com.brarator.model.bean;

import java.io.File;

/**
 * A folder of local images: its path, its first image and how many images it holds.
 */
public class ImageFloder {
	private String dir;
	private String firstImagePath;
	private int count;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getName() {
		// The last path segment of dir, for example "/sdcard/DCIM/Camera" gives "Camera"; dir must
		// be set first.
		return new File(dir).getName();
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
