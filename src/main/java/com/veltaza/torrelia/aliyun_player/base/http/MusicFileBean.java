package com.veltaza.torrelia.aliyun_player.base.http;

import java.io.Serializable;

/**
 * A music file chosen for a recording, handed to MusicSelectListener.onMusicSelect. No code reads
 * its fields yet, so it carries none.
 */
public class MusicFileBean implements Serializable {
}
