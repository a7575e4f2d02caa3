/*
 * Pairs the task center screen with its presenter: each presenter request ends, if the view is
 * still attached, in the matching IView callback.
 */
package com.veltaza.module_mine.ui.task;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.task.TaskADItem;
import com.veltaza.module_common.ui.mvp.modle.task.TaskDailyIncome;
import com.veltaza.module_common.ui.mvp.modle.task.TaskItem;

import java.util.List;

public interface TaskCenterContract {
    interface IView extends BaseView {

        void onTaskList(List<TaskItem> data);

        void onWatchAdVideoFinish();

        void onGainTaskIncome(String data);

        void toast(String msg);

        /**
         * The id is the value passed to Presenter.taskIncomeOfWelfare, handed back together with
         * the award data.
         */
        void taskIncomeOfWelfare(int id, IncomeOfWelfare data);

        void onGetTaskDailyIncome(TaskDailyIncome data);
    }

    interface Presenter extends BasePresenter<IView> {
        void getTaskList(int taskType);

        /**
         * Declared as throwing, but TaskCenterPresenter catches the encryption failure itself.
         */
        void watchAdVideoFinish(TaskADItem item) throws Exception;

        void gainTaskIncome(long id);

        void taskIncomeOfWelfare(int id);

        void getTaskDailyIncome();
    }
}
