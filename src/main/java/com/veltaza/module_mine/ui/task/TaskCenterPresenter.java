/*
 * Turns task-center actions into HTTP calls through HttpHelper and reports the results to the
 * attached view. Each method fills a string map of request parameters and sends it with the shared
 * composer. On success it returns early if baseView is null; otherwise it forwards the data to the
 * matching IView callback. Errors go to handleErrorDefault, except in gainTaskIncome, where only a
 * short toast of the server message is shown. Both welfare-award paths build the same prize toast
 * from the award strings before notifying the view.
 */
package com.veltaza.module_mine.ui.task;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.ui.mvp.modle.task.TaskADItem;
import com.veltaza.module_common.ui.mvp.modle.task.TaskDailyIncome;
import com.veltaza.module_common.ui.mvp.modle.task.TaskItem;
import com.veltaza.module_common.utils.MyRSAUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCenterPresenter extends BaseMvpPresenter<TaskCenterContract.IView> implements TaskCenterContract.Presenter {
    @Override
    public void getTaskDailyIncome() {
        Map<String, String> map = new HashMap<>();
        HttpHelper.get("member/app/ad/todayTaskIncome", map, composer, new CallbackAdapter<TaskDailyIncome>() {
            @Override
            public void onSuccess(TaskDailyIncome data) {
                // Responses can arrive after baseView is cleared, so each success path checks it
                // before calling back.
                if (baseView == null) return;
                baseView.onGetTaskDailyIncome(data);
            }

            @Override
            public void onError(String code, int status, String message) {
                handleErrorDefault(message);
            }
        });
    }

    @Override
    public void getTaskList(int taskType) {
        Map<String, String> map = new HashMap<>();
        map.put("taskType", taskType + "");
        HttpHelper.get("member/app/ad/listTask", map, composer, new CallbackAdapter<List<TaskItem>>() {
            @Override
            public void onSuccess(List<TaskItem> data) {
                if (baseView == null) return;
                baseView.onTaskList(data);
            }

            @Override
            public void onError(String code, int status, String message) {
                handleErrorDefault(message);
            }
        });
    }

    @Override
    public void watchAdVideoFinish(TaskADItem item) {

        Map<String, String> map = new HashMap<>();
        String content = null;
        // Only the uuid is encrypted; if encryption throws, the trace is printed and the request
        // is still sent with content left null.
        try {
            content = MyRSAUtils.encryptedDataOnAndroid(item.uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("content", content);
        // The remaining fields are sent as plain strings, with memberId passed as is.
        map.put("adSource", item.adSource + "");
        map.put("id", item.id + "");
        map.put("memberId", item.memberId);
        map.put("time", item.time + "");
        HttpHelper.post("member/app/ad/welfare/watchAd", map, composer, new CallbackAdapter() {
            @Override
            public void onSuccess(Object data) {
                if (baseView == null) return;
                baseView.onWatchAdVideoFinish();
            }

            @Override
            public void onError(String code, int status, String message) {
                handleErrorDefault(message);
                // The view clears its pending reward, so its next resume reloads the list again.
                if (baseView != null) baseView.handError(status);
            }
        });
    }


    @Override
    public void gainTaskIncome(long id) {
        Map<String, String> map = new HashMap<>();
        // An id of 1 selects the welfare-award endpoint and a different parameter key; any other
        // id is posted to the ordinary task-income endpoint. The same condition is tested twice,
        // once to build the map and once to pick the endpoint, so both checks must change
        // together.
        if (id != 1) {
            map.put("id", id + "");
        } else {
            map.put("id1111", id + "");
        }
        if (id != 1) {
            HttpHelper.post("member/app/ad/taskIncome", map, composer, new CallbackAdapter<String>() {
                @Override
                public void onSuccess(String data) {
                    if (baseView == null) return;
                    baseView.onGainTaskIncome(data);
                }

                @Override
                public void onError(String code, int status, String message) {
                    // Failures here only toast a non-empty server message; they skip
                    // handleErrorDefault and the view is not notified.
                    if (!message.isEmpty()) {
                        ToastUtils.showShort(message);
                    }
                }
            });
        } else {
            HttpHelper.post("/member/app/ad/taskIncomeOfWelfare", map, composer, new CallbackAdapter<IncomeOfWelfare>() {
                @Override
                public void onSuccess(IncomeOfWelfare data) {
                    if (baseView == null) return;

                    // Each award arrives as a numeric string, and only positive ones are appended;
                    // for example, bonus, gold-peas, integral and peas awards of "0", "5", "0" and
                    // "2" append only the gold-peas and peas segments. Double.parseDouble throws
                    // on a null or non-numeric award.
                    StringBuffer prize = new StringBuffer("");
                    if (Double.parseDouble(data.bonusPointAward) > 0) {
                        prize.append("分红+" + data.bonusPointAward + " ");
                    }

                    if (Double.parseDouble(data.goldPeasAward) > 0) {
                        prize.append("金豆+" + data.goldPeasAward + " ");
                    }

                    if (Double.parseDouble(data.integralAward) > 0) {
                        prize.append("积分+" + data.integralAward + " ");
                    }

                    if (Double.parseDouble(data.peasAward) > 0) {
                        prize.append("秒豆+" + data.peasAward);
                    }

                    ToastUtils.showShort("恭喜您获得" + prize);

                    // The view gets an empty string, not the award object; the award is reported
                    // only through the toast.
                    baseView.onGainTaskIncome("");
                }

                @Override
                public void onError(String code, int status, String message) {
                    if (!message.isEmpty()) {
                        ToastUtils.showShort(message);
                    }
                }
            });
        }
    }

    @Override
    public void taskIncomeOfWelfare(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id212", "1");
        HttpHelper.post("/member/app/ad/taskIncomeOfWelfare", map, composer, new CallbackAdapter<IncomeOfWelfare>() {
            @Override
            public void onSuccess(IncomeOfWelfare data) {
                if (baseView == null) return;

                // Builds the same prize text as the welfare branch of gainTaskIncome; a change to
                // one should be mirrored in the other.
                StringBuffer prize = new StringBuffer("");
                if (Double.parseDouble(data.bonusPointAward) > 0) {
                    prize.append("分红+" + data.bonusPointAward + " ");
                }

                if (Double.parseDouble(data.goldPeasAward) > 0) {
                    prize.append("金豆+" + data.goldPeasAward + " ");
                }

                if (Double.parseDouble(data.integralAward) > 0) {
                    prize.append("积分+" + data.integralAward + " ");
                }

                if (Double.parseDouble(data.peasAward) > 0) {
                    prize.append("秒豆+" + data.peasAward);
                }

                ToastUtils.showShort("恭喜您获得" + prize);

                baseView.taskIncomeOfWelfare(id, data);
            }

            @Override
            public void onError(String code, int status, String message) {
                handleErrorDefault(message);
            }
        });
    }
}
