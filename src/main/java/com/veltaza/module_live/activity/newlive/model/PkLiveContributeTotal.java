/*
 * Holds a PK room's reward total and its contributor list, mapped through Gson's SerializedName
 * keys, and converts the contributors into AudienceInfo objects.
 */
package com.veltaza.module_live.activity.newlive.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PK直播间送礼物贡献榜总计
 *
 */
public class PkLiveContributeTotal {
    public String accountId;

    /**
     * 打赏总计
     */
    @SerializedName("rewardCoinTotal")
    public long rewardCoinTotal;

    /**
     * 送礼人员列表
     */
    @SerializedName("rewardRankVOList")
    public List<PkLiveContributor> contributors;

    public List<AudienceInfo> getAudienceInfoList() {
        // Null or empty input returns the shared immutable empty list, so callers must not add to
        // the result.
        if (contributors == null || contributors.isEmpty()) {
            return Collections.emptyList();
        }

        final List<AudienceInfo> audienceList = new ArrayList<>(contributors.size());
        for (PkLiveContributor contributor : contributors) {
            // Uses the four-argument constructor, so each entry gets rewardCoin "" and sex 0;
            // three contributors yield three entries in the same order.
            final AudienceInfo info = new AudienceInfo(contributor.accountId,
                    contributor.imAccid,
                    contributor.nickname,
                    contributor.avatar);
            audienceList.add(info);
        }
        return audienceList;
    }

}
