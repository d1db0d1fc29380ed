/*
 * Registers the app's Glide configuration with default options.
 */
package com.zendetro.jiaoma.util.imageload;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的Glide模块；Glide的注解处理器据此在本包生成GlideApp与GlideRequest
 */
@GlideModule
public final class JiaomaGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // false stops Glide from scanning the manifest for older GlideModule entries.
        return false;
    }
}
