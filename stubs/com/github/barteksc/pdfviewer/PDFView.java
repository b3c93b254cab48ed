package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plain stand-in for the outside PDF viewer (a renderer, which is not rebuilt here): u(name)
 * configures a load of that asset and c() opens it; the view then shows the loaded file's name
 * and draws no page. A missing asset is logged and leaves the view empty, as a failed load would.
 */
public class PDFView extends AppCompatTextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator u(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** The default page; this stand-in draws no page. */
        public Configurator a(int page) {
            return this;
        }

        /** A display option; this stand-in draws no page. */
        public Configurator d(boolean value) {
            return this;
        }

        /** A display option; this stand-in draws no page. */
        public Configurator b(boolean value) {
            return this;
        }

        /** Loads the asset. */
        public void c() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                setText(assetName);
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error: " + assetName, e);
            }
        }
    }
}
