package com.veltaza.torrelia.bean;

import com.veltaza.torrelia.ui.shortvideo.play.topic.TopicInfoBean;

/**
 * A topic as the topic search lists it (id, cover, name, play count): the same record the topic
 * screen reads.
 */
public class TopicBean extends TopicInfoBean {
}
