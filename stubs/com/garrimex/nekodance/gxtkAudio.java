// Stands in for mojo's native audio device (gxtkAudio). Nothing is played: it records what each
// channel and the music are doing (asset names) and the last sounds played, and prints one line
// when music starts.
package com.garrimex.nekodance;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class gxtkAudio {
	static final int MAX_RECENT = 20;

	final String[] channels = new String[32];
	final float[] volumes = new float[32];
	String music;
	float musicVolume = 1;
	final List<String> recentSounds = new ArrayList<String>();

	gxtkAudio() {
		Arrays.fill(volumes, 1);
	}

	// Null when the asset is missing.
	gxtkSample LoadSample(String path) {
		String asset = BBGame.AssetPath(path);
		return exists(asset) ? new gxtkSample(asset) : null;
	}
	// flags: 1 = loop.
	int PlaySample(gxtkSample sample, int channel, int flags) {
		channels[channel] = sample.path;
		recentSounds.add(sample.path);
		if (recentSounds.size() > MAX_RECENT) recentSounds.remove(0);
		System.out.println("SOUND " + sample.path + " ch" + channel);
		return 0;
	}
	int StopChannel(int channel) {
		channels[channel] = null;
		return 0;
	}
	int SetVolume(int channel, float volume) {
		volumes[channel] = volume;
		return 0;
	}
	// -1 when the asset is missing.
	int PlayMusic(String path, int flags) {
		String asset = BBGame.AssetPath(path);
		if (!exists(asset)) {
			music = null;
			return -1;
		}
		music = asset;
		System.out.println("MUSIC " + asset + ((flags & 1) != 0 ? " loop" : ""));
		return 0;
	}
	int SetMusicVolume(float volume) {
		musicVolume = volume;
		return 0;
	}

	private static boolean exists(String asset) {
		try (InputStream in = BBGame.Game().OpenAsset(asset)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
