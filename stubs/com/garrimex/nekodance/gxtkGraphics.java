// Stands in for mojo's native graphics device (gxtkGraphics, the OpenGL renderer). It draws
// nothing: each frame's draw calls are kept as text lines, one per call, in device pixels after the
// current matrix, and LastFrame() gives the lines of the last complete frame:
//   cls R G B
//   rect X Y W H R G B ALPHA          (bounding box of the transformed rectangle)
//   line X1 Y1 X2 Y2 R G B ALPHA
//   image PATH X Y W H R G B ALPHA    (PATH is the asset; bounding box of the drawn part)
// Cls drops the lines drawn before it in the frame, as the clear hides them. Image sizes are read
// from the asset files.
package com.garrimex.nekodance;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class gxtkGraphics {
	private static List<String> lastFrame = Collections.emptyList();

	private final int width;
	private final int height;
	private List<String> frame = new ArrayList<String>();
	private float ix = 1, iy, jx, jy = 1, tx, ty;
	private int r, g, b;
	private float alpha;

	gxtkGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	static List<String> LastFrame() {
		return lastFrame;
	}

	int Width() {
		return width;
	}
	int Height() {
		return height;
	}

	// Null when the asset is missing or is not an image.
	gxtkSurface LoadSurface(String path) {
		String asset = BBGame.AssetPath(path);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = BBGame.Game().OpenAsset(asset)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			return null;
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) return null;
		return new gxtkSurface(asset, options.outWidth, options.outHeight);
	}

	void BeginRender() {
		frame = new ArrayList<String>();
	}
	void EndRender() {
		lastFrame = Collections.unmodifiableList(frame);
	}

	int Cls(float r, float g, float b) {
		frame.clear();
		frame.add("cls " + (int) r + " " + (int) g + " " + (int) b);
		return 0;
	}
	int SetColor(float r, float g, float b) {
		this.r = (int) r;
		this.g = (int) g;
		this.b = (int) b;
		return 0;
	}
	int SetAlpha(float alpha) {
		this.alpha = alpha;
		return 0;
	}
	int SetBlend(int blend) {
		return 0;
	}
	int SetScissor(int x, int y, int w, int h) {
		return 0;
	}
	int SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
		this.ix = ix;
		this.iy = iy;
		this.jx = jx;
		this.jy = jy;
		this.tx = tx;
		this.ty = ty;
		return 0;
	}

	int DrawRect(float x, float y, float w, float h) {
		frame.add("rect " + box(x, y, w, h) + colour());
		return 0;
	}
	int DrawLine(float x1, float y1, float x2, float y2) {
		frame.add("line " + Math.round(x1 * ix + y1 * jx + tx) + " " + Math.round(x1 * iy + y1 * jy + ty)
			+ " " + Math.round(x2 * ix + y2 * jx + tx) + " " + Math.round(x2 * iy + y2 * jy + ty) + colour());
		return 0;
	}
	// Draws the part (srcX, srcY, srcW, srcH) of the surface with its top-left corner at (x, y).
	int DrawSurface2(gxtkSurface surface, float x, float y, int srcX, int srcY, int srcW, int srcH) {
		frame.add("image " + surface.path + " " + box(x, y, srcW, srcH) + colour());
		return 0;
	}

	private String box(float x, float y, float w, float h) {
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (int i = 0; i < 4; i++) {
			float px = x + (i % 2) * w, py = y + (i / 2) * h;
			float dx = px * ix + py * jx + tx, dy = px * iy + py * jy + ty;
			minX = Math.min(minX, dx);
			minY = Math.min(minY, dy);
			maxX = Math.max(maxX, dx);
			maxY = Math.max(maxY, dy);
		}
		return Math.round(minX) + " " + Math.round(minY) + " " + Math.round(maxX - minX) + " " + Math.round(maxY - minY);
	}
	private String colour() {
		return " " + r + " " + g + " " + b + " " + String.format(Locale.ROOT, "%.2f", alpha);
	}
}
