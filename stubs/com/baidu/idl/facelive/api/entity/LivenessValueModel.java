// Stand-in for the Baidu face-liveness SDK's liveness settings (actions, count, score).
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public List<LivenessTypeEnum> actionList = new ArrayList<>();
    public int actionRandomNumber;
    public float livenessScore;

    public List<LivenessTypeEnum> getActionList() {
        return actionList;
    }

    public void setActionRandomNumber(int actionRandomNumber) {
        this.actionRandomNumber = actionRandomNumber;
    }

    public int getActionRandomNumber() {
        return actionRandomNumber;
    }

    public void setLivenessScore(float livenessScore) {
        this.livenessScore = livenessScore;
    }

    public float getLivenessScore() {
        return livenessScore;
    }
}
