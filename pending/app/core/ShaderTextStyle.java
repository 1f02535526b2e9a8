/*
 * Text span that changes how characters are drawn. On every draw-state update it applies
 * shaderWidth to the paint through CharClassifier.applyShaderSize, then installs the Shader held
 * by shader$delegate, whose factory is given this span.
 */
package app.core;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.State;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {

    public final State sizeState;
    public final LazyValue shader$delegate;
    public final TransformedShaderBrush gradient;
    public final float shaderWidth;

    public ShaderTextStyle(
            TransformedShaderBrush gradient,
            float shaderWidth) {
        this.gradient = gradient;
        this.shaderWidth = shaderWidth;
        // Size state starts from a fixed SizeUtils2 value and is held as observable Compose state.
        this.sizeState = DrawUtils.mutableStateOf(new SizeUtils2(9205357640488583168L));
        this.shader$delegate = AppInstance.lazyValue(new ClientFactory(this, 14));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Size is applied before the shader is set, so both changes land on the same paint for
        // this draw.
        CharClassifier.applyShaderSize(textPaint, shaderWidth);
        textPaint.setShader((Shader) shader$delegate.getValue());
    }
}
