/*
 * Passes sound and music calls to the gxtkAudio device in g_device. g_SetAudioDevice assigns that
 * device and bbInit resets it to null, so a device must be set before the other calls run. Sample
 * and music paths go through bb_data.g_FixDataPath, and loaded samples come back wrapped in
 * c_Sound.
 */
package com.garrimex.nekodance;

class bb_audio {
    static gxtkAudio g_device;
    static public int g_SetAudioDevice(gxtkAudio t_dev) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<18>";
        bb_audio.g_device=t_dev;
        bb_std_lang.popErr();
        return 0;
    }
    static public int g_StopChannel(int t_channel) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<53>";
        bb_audio.g_device.StopChannel(t_channel);
        bb_std_lang.popErr();
        return 0;
    }
    static public int g_SetMusicVolume(float t_volume) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<101>";
        bb_audio.g_device.SetMusicVolume(t_volume);
        bb_std_lang.popErr();
        return 0;
    }
    static public int g_SetChannelVolume(int t_channel,float t_volume) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<69>";
        bb_audio.g_device.SetVolume(t_channel,t_volume);
        bb_std_lang.popErr();
        return 0;
    }
    /**
     * Gives null, not an empty c_Sound, when the device returns no sample. g_PlaySound skips a
     * null sound, so playing a failed load does nothing.
     */
    static public c_Sound g_LoadSound(String t_path) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<43>";
        gxtkSample t_sample=bb_audio.g_device.LoadSample(bb_data.g_FixDataPath(t_path));
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<44>";
        if(t_sample!=null){
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<44>";
            c_Sound t_=new c_Sound().m_Sound_new(t_sample);
            bb_std_lang.popErr();
            return t_;
        }
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<45>";
        bb_std_lang.popErr();
        return null;
    }
    /**
     * Returns whatever the device's PlayMusic returns, unlike most calls here, which return 0.
     */
    static public int g_PlayMusic(String t_path,int t_flags) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<81>";
        int t_=bb_audio.g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_flags);
        bb_std_lang.popErr();
        return t_;
    }
    /**
     * Checks both the c_Sound and its m_sample, and returns 0 whether or not a sample was played.
     */
    static public int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<49>";
        if(t_sound!=null && t_sound.m_sample!=null){
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<49>";
            bb_audio.g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
        }
        bb_std_lang.popErr();
        return 0;
    }
}
