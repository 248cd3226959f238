// Stand-in for Forge's ConfiguredModel: one blockstate variant (model and x/y rotation).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

/**
 * Only model and x/y rotation here, while Forge's also carries uvlock and weight, and its builder
 * can chain several models through nextModel.
 */
public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationX, rotationY;
    public ConfiguredModel(ModelFile model, int rotationX, int rotationY) {
        if (rotationX % 90 != 0 || rotationY % 90 != 0 || rotationX < 0 || rotationY < 0 || rotationX > 270 || rotationY > 270) throw new IllegalArgumentException("Invalid model rotation x=" + rotationX + ", y=" + rotationY);
        this.model = model; this.rotationX = rotationX; this.rotationY = rotationY;
    }
    public static Builder builder() { return new Builder(); }
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) o.addProperty("x", rotationX);
        if (rotationY != 0) o.addProperty("y", rotationY);
        return o;
    }
    public static class Builder {
        private ModelFile model;
        private int x, y;
        public Builder modelFile(ModelFile m) { model = m; return this; }
        public Builder rotationX(int v) { x = v; return this; }
        public Builder rotationY(int v) { y = v; return this; }
        public ConfiguredModel buildLast() { if (model == null) throw new IllegalStateException("No model set"); return new ConfiguredModel(model, x, y); }
        public ConfiguredModel[] build() { return new ConfiguredModel[]{buildLast()}; }
    }
}
