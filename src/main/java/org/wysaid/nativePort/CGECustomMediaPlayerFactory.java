/*
 * Process-wide registry of caller-supplied player creators, one per track type (video, audio,
 * sound), which are used instead of the built-in players. instance() lazily builds the single
 * factory. setCustomMediaPlayer registers a creator for one type, or for all three with
 * TYPE_ALLROUND, and getCustomMediaPlayer calls the matching creator with the media path. Both
 * synchronize on the class object, so registration and creation never interleave.
 */
package org.wysaid.nativePort;

public class CGECustomMediaPlayerFactory {

    private static CGECustomMediaPlayerFactory instance;

    static {
        instance = null;
    }

    /**
     * Null means no custom creator for that type, and all three start null.
     */
    private CGECreateMediaPlayerInterface m_videoPlayerCreator;
    private CGECreateMediaPlayerInterface m_audioPlayerCreator;
    private CGECreateMediaPlayerInterface m_soundPlayerCreator;

    public static CGECustomMediaPlayerFactory instance() {
        if (instance == null) {
            synchronized (CGECustomMediaPlayerFactory.class) {
                if (instance == null) {
                    instance = new CGECustomMediaPlayerFactory();
                }
            }
        }
        return instance;
    }

    private CGECustomMediaPlayerFactory() {
        m_videoPlayerCreator = m_audioPlayerCreator = m_soundPlayerCreator = null;
    }

    public void setCustomMediaPlayer(int mediaPlayerType, CGECreateMediaPlayerInterface creator) {
        synchronized (CGECustomMediaPlayerFactory.class) {
            switch (mediaPlayerType) {
                case CGEMediaPlayerInterface.TYPE_VIDEO:
                    m_videoPlayerCreator = creator;
                    break;
                case CGEMediaPlayerInterface.TYPE_AUDIO:
                    m_audioPlayerCreator = creator;
                    break;
                case CGEMediaPlayerInterface.TYPE_SOUND:
                    m_soundPlayerCreator = creator;
                    break;
                case CGEMediaPlayerInterface.TYPE_ALLROUND:
                    // Assigns the same creator to all three types, so passing null clears them
                    // all. Type values outside the four cases leave everything unchanged.
                    m_audioPlayerCreator = m_soundPlayerCreator = m_videoPlayerCreator = creator;
                    break;
            }
        }
    }

    public CGEMediaPlayerInterface getCustomMediaPlayer(int mediaPlayerType, String path) {

        CGEMediaPlayerInterface res = null;

        synchronized (CGECustomMediaPlayerFactory.class) {
            // TYPE_ALLROUND has no case here, so it returns null, as do unknown types and any type
            // without a creator.
            switch (mediaPlayerType) {
                case CGEMediaPlayerInterface.TYPE_VIDEO:
                    // create runs while the class lock is held, so other threads calling the
                    // setter or getter wait until it returns.
                    res = m_videoPlayerCreator != null ? m_videoPlayerCreator.create(path) : null;
                    break;
                case CGEMediaPlayerInterface.TYPE_AUDIO:
                    res = m_audioPlayerCreator != null ? m_audioPlayerCreator.create(path) : null;
                    break;
                case CGEMediaPlayerInterface.TYPE_SOUND:
                    res = m_soundPlayerCreator != null ? m_soundPlayerCreator.create(path) : null;
                    break;
            }
        }
        return res;
    }

    public boolean hasCreator(int mediaPlayerType) {
        // TYPE_ALLROUND and unknown types report false, matching the null that
        // getCustomMediaPlayer returns for them.
        switch (mediaPlayerType) {
            case CGEMediaPlayerInterface.TYPE_VIDEO:
                return m_videoPlayerCreator != null;
            case CGEMediaPlayerInterface.TYPE_AUDIO:
                return m_audioPlayerCreator != null;
            case CGEMediaPlayerInterface.TYPE_SOUND:
                return m_soundPlayerCreator != null;
        }
        return false;
    }
}
