package app.core;

public final class BulletMaskTransformer implements TextMask {
    @Override // app.core.TextMask
    public final MaskResult transform(StreamInfo streamInfo) {
        return new MaskResult(new StreamInfo(StringUtils2.repeat(streamInfo.text.length(), String.valueOf('\u2022'))), OffsetMappings.IDENTITY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformer)) {
            int i = 0 >> 0;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
