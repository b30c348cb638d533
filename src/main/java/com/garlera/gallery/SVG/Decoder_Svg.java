/*
 * Parses an SVG stream for Glide, resizes the document to the requested target and wraps it as a
 * Glide resource.
 */
package com.garlera.gallery.SVG;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class Decoder_Svg implements ResourceDecoder<InputStream, SVG> {
    
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return true;
    }
    
    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's original-size marker, so only real sizes override the
            // SVG's own. For example, a 300 by 200 target gives a 300 by 200 document.
            if (width != Integer.MIN_VALUE)
                svg.setDocumentWidth(width);
            if (height != Integer.MIN_VALUE)
                svg.setDocumentHeight(height);
            
            Log.e("ddsd", width + "--------------decode------------");
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as IOException so that Glide reports them as a failed
            // load.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
