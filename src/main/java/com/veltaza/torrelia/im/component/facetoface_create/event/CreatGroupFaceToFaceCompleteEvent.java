package com.veltaza.torrelia.im.component.facetoface_create.event;

/**
 * 当面群完成事件,接收到该事件的页面关闭
 */
public class CreatGroupFaceToFaceCompleteEvent {
}
