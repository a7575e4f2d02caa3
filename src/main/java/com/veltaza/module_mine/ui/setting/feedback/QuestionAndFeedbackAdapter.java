package com.veltaza.module_mine.ui.setting.feedback;

/** The list of feedback question types; the feedback screen holds one but picks the type with its radio buttons. */
public class QuestionAndFeedbackAdapter {
}
