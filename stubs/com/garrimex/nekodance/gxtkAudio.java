// Stands in for mojo's native audio device (gxtkAudio). Nothing is played: it records what the
// music is doing (asset name and volume), and prints one line when a sound plays or music starts.
package com.garrimex.nekodance;

import java.io.IOException;
import java.io.InputStream;

class gxtkAudio {
	String music;
	float musicVolume = 1;

	// Null when the asset is missing.
	gxtkSample LoadSample(String path) {
		String asset = BBGame.AssetPath(path);
		return exists(asset) ? new gxtkSample(asset) : null;
	}
	// flags: 1 = loop.
	int PlaySample(gxtkSample sample, int channel, int flags) {
		System.out.println("SOUND " + sample.path + " ch" + channel);
		return 0;
	}
	int StopChannel(int channel) {
		return 0;
	}
	int SetVolume(int channel, float volume) {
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
