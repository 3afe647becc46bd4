/*
 * Looks up the accounts tied to a phone number and, when there is more than one, lets the user
 * pick one in a full-screen dialog. A caller sets the phone with setPhoneForAccount, then calls
 * checkOrShowAccount with a listener. That starts a POST carrying the encrypted phone, and its
 * response fills entities and then either shows the dialog or reports account_ok straight away.
 * The adapter, the item click handler and getSelectAccount all work on the shared entities list,
 * where at most one entry is marked selected.
 */
package com.example.cchuangjiang.me.login.accountDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.me.login.entity.AccountEntity;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.config.ApiConfig;
import app.binding.DialogAccountBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.cchuangjiang.utils.Encryptor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * com.example.cchuangjiang.me.login.accountDialog.AccountView
 */
public class AccountView {
    Context context;
    DialogAccountBinding binding;
    public AccountAdapter adapter;
    public AccountDialog dialog;
    /**
     * Shared by the adapter, the click handler and getSelectAccount; setPhoneForAccount and each
     * successful response replace it with a new list rather than clearing it.
     */
    public LinkedList<AccountEntity> entities = new LinkedList<>();
    public String phone;
    /**
     * Set by checkOrShowAccount and read when a button is pressed or a response arrives; it may be
     * null, so each use checks it first.
     */
    public AccountListener listener;

    public AccountView(Context context){
        this.context = context;
        dialog = new AccountDialog(context, R.style.custome_dialog);
        binding = DialogAccountBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Zero decor padding, a transparent background and MATCH_PARENT in both directions let the
        // bound layout cover the whole screen.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Both buttons close the dialog before calling the listener, so the dialog is already
        // closed when the callback runs; Cancel maps to account_dismiss and OK maps to account_ok.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AccountListener d = listener;
                if (d != null){
                    d.account_dismiss();
                }
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AccountListener d = listener;
                if (d != null){
                    d.account_ok();
                }
            }
        });
        // Must come after binding is inflated, because it attaches the adapter to
        // binding.accountList.
        initItemRecycleView();
    }

    /**
     * Starts an empty list for the new phone; accounts are loaded only later, by
     * checkOrShowAccount.
     */
    public void setPhoneForAccount(String phone){
        this.phone = phone;
        entities = new LinkedList<>();
    }

    /**
     * Returns without a request, and without calling the listener, when the phone is empty or
     * encryption throws.
     */
    private void requestAccounts(){
        if (EmptyUtils.isEmpty(phone)) {
            return;
        }
        String $p;
        try {
            $p = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("m", $p);
        HttpUtils.POSTContext(context, paramsMap, ApiConfig.QYML_IDS_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response == null){return;}
                try {
                    JSONObject jso = new JSONObject(response);
                    String $state = jso.getString("message");
                    if ("ok".equalsIgnoreCase($state)) {
                        entities = new LinkedList<>();
                        JSONArray listArray = jso.getJSONArray("list");
                        for (int i = 0; i < listArray.length(); i++) {
                            // Blank entries are skipped, and isSelect is true only for the first
                            // uid kept, because the list is still empty at that moment; for
                            // example, list ["a", "", "b"] gives a selected and b unselected.
                            String uid = listArray.opt(i).toString();
                            if (EmptyUtils.isNotEmpty(uid)) {
                                AccountEntity entity = new AccountEntity();
                                entity.uid = uid;
                                entity.isSelect = entities.isEmpty();
                                entities.add(entity);
                            }
                        }
                        // Two or more accounts open the dialog so the user can choose; zero or one
                        // calls account_ok directly without showing anything, so ["a"] skips the
                        // dialog.
                        if (entities.size() > 1) {
                            // setNewInstance hands the new list to the adapter, so the adapter's
                            // data and entities hold the same objects the click handler updates.
                            adapter.setNewInstance(entities);
                            dialog.show();
                        } else {
                            if (listener != null){
                                listener.account_ok();
                            }
                        }
                    } else {
                        // Any message other than ok, in any letter case, is shown to the user from
                        // the info field.
                        String $message = jso.getString("info");
                        Toast.makeText(context, $message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors are only printed; the listener is not called.
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores the listener before the request starts, because the asynchronous response reads it.
     */
    public void checkOrShowAccount(AccountListener listener){
        this.listener = listener;
        requestAccounts();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * Returns the uid of the first entry with isSelect set, or an empty string when the list is
     * empty or nothing is selected.
     */
    public String getSelectAccount(){
        for (AccountEntity entity : entities) {
            if (entity.isSelect){
                return entity.uid;
            }
        }
        return "";
    }
    /**
     * 初始化item视图
     */
    public void initItemRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.accountList.setLayoutManager(layoutManager);
        adapter = new AccountAdapter(entities);
        binding.accountList.setAdapter(adapter);
        // Registers the row's button as a child click view, so taps on it reach the listener
        // below.
        adapter.addChildClickViewIds(R.id.sy_input_view_title);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Marks the tapped entity by identity and clears every other entry, then redraws
                // all rows so each button's selected state matches.
                AccountEntity entity = (AccountEntity) baseQuickAdapter.getData().get(i);
                for (AccountEntity item : entities) {
                    item.isSelect = (entity == item);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * account_ok follows OK or a lookup that needs no choice; account_dismiss follows Cancel.
     */
    public interface AccountListener{
        void account_ok();
        void account_dismiss();
    }
}
