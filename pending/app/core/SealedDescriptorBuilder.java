/*
 * Builds serial descriptors for a sealed class hierarchy, and variant picks the step. Variant 0
 * describes the wrapper and creates a variant-1 instance of this class to fill in the nested value
 * descriptor.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SealedDescriptorBuilder implements Function1 {
    public final int variant;
    public final SealedClassInfo info;

    public SealedDescriptorBuilder(SealedClassInfo sealedClassInfo, int i) {
        this.variant = i;
        this.info = sealedClassInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SealedClassInfo sealedClassInfo = this.info;
        DescriptorBuilder builder = (DescriptorBuilder) obj;
        switch (variant) {
            // Adds a string "type" element and a "value" element of sealed kind named after the
            // base class, for example kotlinx.serialization.Sealed<Shape> for base Shape. It then
            // takes over the class annotations.
            case 0: {
                builder.getClass();
                builder.element("type", StringDescriptors.STRING);
                String serialName = "kotlinx.serialization.Sealed<" + sealedClassInfo.baseClass.simpleName() + ">";
                RowData[] typeParameters = new RowData[0];
                SealedDescriptorBuilder valueBuilder = new SealedDescriptorBuilder(sealedClassInfo, 1);
                builder.element("value",
                        AppHelpers.buildDescriptorOfKind(serialName, SerialKinds.SEALED, typeParameters, valueBuilder));
                List list = sealedClassInfo.annotations;
                list.getClass();
                builder.annotations = list;
                return unit;
            }
            // Any variant other than 0 adds one element per subclass serializer, named by that
            // serializer's map key.
            default: {
                builder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) sealedClassInfo.subclassSerializers.entrySet()) {
                    builder.element((String) entry.getKey(),
                            ((SubclassSerializer) entry.getValue()).getDescriptor());
                }
                return unit;
            }
        }
    }
}
