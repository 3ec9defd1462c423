package com.belrorix.camerakit.internal;

public final class DelegatingAdapter extends ValueAdapter {
    public ValueAdapter delegate;

    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final Object read(ValueReader reader) {
        ValueAdapter current = this.delegate;
        if (current != null) {
            return current.read(reader);
        }
        throw new IllegalStateException();
    }

    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final void write(ValueWriter writer, Object obj) {
        ValueAdapter current = this.delegate;
        if (current != null) {
            current.write(writer, obj);
            return;
        }
        throw new IllegalStateException();
    }
}
