/*
 * Lists the app of every launcher activity with a check box, pre-checked from the stored package
 * list, and writes the list back after each change. A tap on a row reaches clickedItem and the
 * select-all box sets every row. Both paths end in save(), which rewrites the whole stored string,
 * refreshes the adapter and recounts the header. chosenApps() reads the stored list back, and the
 * home screen calls it when it starts the tunnel.
 */
package com.free.fast.secure.sevenvpn.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.fast.secure.sevenvpn.adapter.FilerAdapter;
import com.free.fast.secure.sevenvpn.data.api.FilerCheckListener;
import com.free.fast.secure.sevenvpn.data.entity.InstantAppEntity;
import com.free.fast.secure.sevenvpn.databinding.ActivityFilerBinding;
import com.reward.baselib.data.PrefCache;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * App filter: the installed apps whose traffic the tunnel takes. The choice is kept in PrefCache
 * as a comma list of package names.
 */
public class FilerActivity extends AppCompatActivity implements FilerCheckListener {

    private static final String FILER_APPS = "filer_apps";
    private ActivityFilerBinding binding;
    private final List<InstantAppEntity> list = new ArrayList<>();
    private FilerAdapter filerAdapter;

    /**
     * Splits the stored list on commas and skips empty pieces, such as the one after the trailing
     * comma: "a,b," gives {a, b}, and nothing stored gives an empty set. The LinkedHashSet keeps
     * the stored order and drops repeats.
     */
    public static Set<String> chosenApps() {
        Set<String> apps = new LinkedHashSet<>();
        for (String app : ((String) PrefCache.getData(FILER_APPS, "")).split(",")) {
            if (!app.isEmpty()) {
                apps.add(app);
            }
        }
        return apps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        Set<String> chosen = chosenApps();
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // An app with several launcher activities gets one row per activity, so its package can
        // appear more than once in list.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            list.add(new InstantAppEntity(info.loadIcon(pm), info.loadLabel(pm).toString(), packageName, chosen.contains(packageName)));
        }
        filerAdapter = new FilerAdapter(list, this);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(filerAdapter);
        // Reads cbAll after the click has already toggled it, so every row takes the box's new
        // state.
        binding.cbAll.setOnClickListener(v -> {
            for (InstantAppEntity app : list) {
                app.setCheck(binding.cbAll.isChecked());
            }
            save();
        });
        showTotal();
    }

    @Override
    public void clickedItem(int num) {
        // num must index list, the same list object that was handed to the adapter.
        list.get(num).setCheck(!list.get(num).isCheck());
        save();
    }

    private void save() {
        // Every checked package is followed by a comma, which leaves a trailing comma that
        // chosenApps skips; with nothing checked, an empty string is stored.
        StringBuilder apps = new StringBuilder();
        for (InstantAppEntity app : list) {
            if (app.isCheck()) {
                apps.append(app.getPackageName()).append(',');
            }
        }
        PrefCache.putData(FILER_APPS, apps.toString());
        filerAdapter.notifyDataSetChanged();
        showTotal();
    }

    private void showTotal() {
        int count = 0;
        for (InstantAppEntity app : list) {
            if (app.isCheck()) {
                count++;
            }
        }
        binding.tvTotal.setText(count + "/" + list.size());
        // The select-all box is on only when every row is checked. The count > 0 test keeps it off
        // for an empty list, where 0 == 0 alone would turn it on.
        binding.cbAll.setChecked(count > 0 && count == list.size());
    }
}
