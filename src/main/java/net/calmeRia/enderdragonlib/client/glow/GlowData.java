/*
 * Glow settings built through a Lombok builder: a list of beams plus a custom-renderer flag. The
 * replaced builder() creates the builder's beam list up front so beams can be appended at once.
 */
package net.calmeRia.enderdragonlib.client.glow;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class GlowData {
    private List<Beam> beams;
    private boolean customRenderer = false;

    /**
     * Creates the list before returning, so addBeam can append without a null check.
     */
    public static GlowDataBuilder builder() {
        GlowDataBuilder builder = new GlowDataBuilder();
        builder.beams();
        return builder;
    }

    public static class GlowDataBuilder {
        private GlowDataBuilder beams() {
            this.beams = new ArrayList<>();
            return this;
        }

        /**
         * Appends the same Beam instance size times; zero or a negative size adds nothing.
         */
        public GlowDataBuilder addBeam(int size, Beam beam) {
            for (int i = 0; i < size; i++) {
                this.beams.add(beam);
            }

            return this;
        }

        public GlowDataBuilder customRenderer() {
            this.customRenderer = true;
            return this;
        }
    }
}
