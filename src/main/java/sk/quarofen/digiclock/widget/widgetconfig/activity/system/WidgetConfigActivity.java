/*
 * Runs as a widget's configure screen. It reads the widget id, sets a cancelled result in advance
 * and observes a view model whose state reports when setup has finished. The view model comes from
 * a factory that hands it the update service manager from the application's component. Once the
 * state says finished, the activity returns RESULT_OK with the same id and closes.
 */
package sk.quarofen.digiclock.widget.widgetconfig.activity.system;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AppComponent;
import unnamed.ColorUtils;
import unnamed.ConfigStateHolder;
import unnamed.ConfigViewModelHolder;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.WidgetUpdateServiceManager;

/**
 * Widget configuration step (APPWIDGET_CONFIGURE): gets the update service going for the new
 * widget, then returns RESULT_OK with the same appWidgetId so the launcher places it.
 */
public final class WidgetConfigActivity extends ComponentActivity {
    public int appWidgetId;
    public ConfigViewModelHolder viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // 0 is AppWidgetManager.INVALID_APPWIDGET_ID.
        appWidgetId = extras != null ? extras.getInt("appWidgetId", 0) : 0;
        // Leaving early (back, process death) must cancel the placement.
        setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", appWidgetId));
        // ViewModelProvider calls this factory only when no ConfigViewModelHolder is stored for
        // this activity yet, so a recreated activity reuses the existing view model and its state.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                AppComponent component = (AppComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(getApplicationContext());
                return modelClass.cast(new ConfigViewModelHolder((WidgetUpdateServiceManager) component.widgetUpdateServiceManagerProvider.get()));
            }
        };
        viewModel = new ViewModelProvider(this, factory).get(ConfigViewModelHolder.class);
        // asLiveData keeps collecting the flow for 5000 ms after the last observer stops, so a
        // quick recreation such as a rotation picks up the current state without restarting the
        // flow.
        FlowLiveDataConversions.asLiveData(viewModel.state, EmptyCoroutineContext.INSTANCE, 5000L).observe(this, value -> {
            if (((ConfigStateHolder) value).finished) {
                Logger logger = LoggerHolder.logger;
                logger.setTag("WidgetConfigActivity:");
                logger.debug("finishing foreground activity, appWidgetId=" + appWidgetId);
                // This result replaces the cancelled one set earlier in onCreate, so the launcher
                // places the widget.
                setResult(RESULT_OK, new Intent().putExtra("appWidgetId", appWidgetId));
                finish();
                // Cleared so a recreated screen does not finish again.
                viewModel.state.setValue(new ConfigStateHolder(false));
            }
        });
    }
}
