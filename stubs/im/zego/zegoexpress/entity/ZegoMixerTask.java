// Stand-in for the ZEGO Express RTC SDK, which is not served: a stream-mixing task.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds one mixing task's settings; each setter replaces its field with the given object itself,
 * storing no copy.
 */
public class ZegoMixerTask {
    public String taskID;
    public ZegoMixerVideoConfig videoConfig = new ZegoMixerVideoConfig();
    public ZegoMixerAudioConfig audioConfig = new ZegoMixerAudioConfig();
    public ArrayList<ZegoMixerInput> inputList = new ArrayList<>();
    public ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
    public HashMap<String, String> advancedConfig = new HashMap<>();

    public ZegoMixerTask(String taskID) {
        this.taskID = taskID;
    }

    public void setVideoConfig(ZegoMixerVideoConfig config) {
        videoConfig = config;
    }

    public void setAudioConfig(ZegoMixerAudioConfig config) {
        audioConfig = config;
    }

    public void setInputList(ArrayList<ZegoMixerInput> list) {
        inputList = list;
    }

    public void setOutputList(ArrayList<ZegoMixerOutput> list) {
        outputList = list;
    }

    public void setAdvancedConfig(HashMap<String, String> config) {
        advancedConfig = config;
    }
}
