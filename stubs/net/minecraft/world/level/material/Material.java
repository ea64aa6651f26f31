// Stand-in for Minecraft's Material: solid or not, replaceable or not.
package net.minecraft.world.level.material;

/**
 * Only two materials with two properties exist here, while Minecraft's Material defines many more
 * of each.
 */
public class Material {
    public static final Material AIR = new Material(false, true);
    public static final Material STONE = new Material(true, false);

    private final boolean blocksMotion;
    private final boolean replaceable;

    public Material(boolean blocksMotion, boolean replaceable) {
        this.blocksMotion = blocksMotion;
        this.replaceable = replaceable;
    }

    public boolean m_76334_() {
        return blocksMotion;
    }

    public boolean m_76336_() {
        return replaceable;
    }
}
