/*
 * Handles a debounced click whose effect depends on kind, using an activity, a Serializable
 * payload and a position fixed at construction. Kind 0 expects a SwitchAccountActivity and a
 * member id string, and deletes that account both from stored accounts and from the activity's
 * list. Kind 1 and every other kind expect a list of ids with a DelicacyDishesListActivity or a
 * SupplierWaresListActivity, respectively. They send the list through that activity's view model
 * and observe the reply with a result task. A wrong activity or payload type for the kind fails
 * with a ClassCastException.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;

import app.decor.DebouncedClickListener;
import app.helper.SessionStore;
import analytics.AnalyticsTracker;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.settled.cate.CateRefundViewModel;
import com.velromex.heybang.settled.cate.DelicacyDishesActionTask;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.supplier.MarketWaresViewModel;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击处理实现类
 * 
 * 根据操作类型执行相应的功能：
 * 0. 删除已保存的账户
 * 1. 提交美食菜品列表
 * 其它. 提交供应商商品列表
 */
public final class MineClickAction extends DebouncedClickListener {
    /** 位置值（与列表大小比较或作为列表项索引） */
    public final int position;
    
    /** 操作类型标识 */
    public final int kind;
    
    /** 操作执行所在的Activity实例 */
    public final BaseActivity activity;
    
    /** 数据载体对象（根据操作类型不同而不同） */
    public final Object payload;
    
    /**
     * 构造方法
     * 
     * @param activity 执行操作的Activity实例
     * @param payload 操作相关的数据载体
     * @param position 位置值
     * @param kind 操作类型标识
     */
    public MineClickAction(final BaseActivity activity, final Serializable payload, int position, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
        this.position = position;
    }
    /**
     * 点击事件实际处理方法
     * 根据操作类型执行相应的业务逻辑。
     *
     * @param view 被点击的视图
     */
    @Override
    public final void onDebouncedClick(final View view) {
        switch (this.kind) {
            case 0: {
                // 删除已保存的账户
                String memberIdx = ((String) this.payload);
                // The stored list is read, edited and written back inside one lock on
                // SessionStore.class, so other code locking that class cannot interleave. Only the
                // first account whose member id equals the payload is removed, and
                // TextUtils.equals also matches two nulls. The loop breaks right after, so the
                // save happens once and later duplicates stay.
                synchronized (SessionStore.class) {
                    LocalRepository storageRepository = new LocalRepository();
                    List<AccountModel> accountInfoList = storageRepository.getAccountInfos();
                    if (accountInfoList != null && !accountInfoList.isEmpty()) {
                        for (int i = 0; i < accountInfoList.size(); i++) {
                            AccountModel account = accountInfoList.get(i);
                            String accountId = account.getMemberId();
                            if (TextUtils.equals(accountId, memberIdx)) {
                                accountInfoList.remove(i);
                                // The shortened list is saved under the c_account_info key; when
                                // nothing matched, nothing is written.
                                AnalyticsTracker.putObject(accountInfoList, "c_account_info");
                                break;
                            }
                        }
                    }
                }
                ((SwitchAccountActivity) this.activity).accounts.remove(this.position);
                ((SwitchAccountActivity) this.activity).refreshAccountList();

                break;
            }
            case 1: {
                // 提交美食菜品列表
                List productInfoList = (List) this.payload;
                /**
                 * 标记：列表大小是否等于位置值
                 */
                boolean lastItemFlag = productInfoList.size() == this.position;
                DelicacyDishesListActivity instance = (DelicacyDishesListActivity) this.activity;
                CateRefundViewModel mViewModel = instance.viewModel;
                // The upload call is wrapped in throttledRequest and observed with the activity as
                // owner, and the task gets the list, the flag and the constant 2. The flag is true
                // only when the list size equals position, e.g. three ids with position 3 gives
                // true and position 2 gives false.
                mViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").upGoodsByIds(productInfoList)).observe(
                    instance,
                    new DelicacyDishesActionTask(instance, (ArrayList) productInfoList, lastItemFlag, 2)
                );

                break;
            }
            default: {
                // 提交供应商商品列表
                List productInfoList = (List) this.payload;
                /**
                 * 标记：列表大小是否等于位置值
                 */
                boolean lastItemFlag = productInfoList.size() == this.position;
                SupplierWaresListActivity instance = (SupplierWaresListActivity) this.activity;
                MarketWaresViewModel mViewModel = instance.waresViewModel;
                // Same flow as kind 1 but for supplier goods; the payload must really be an
                // ArrayList for the cast passed to SupplierWaresListCallback.
                mViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").upSupplierGoodsByIds(productInfoList)).observe(
                    instance,
                    // 商品列表页面结果处理任务
                    new SupplierWaresListCallback(instance, (ArrayList) productInfoList, lastItemFlag, 2)
                );

                break;
            }
        }
    }
}
