// Stand-in for Minecraft's Entity: position, size, rotation, motion, synched and persistent data, and the capabilities Forge attaches when it is made.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public Level f_19853_;
    public int f_19797_;
    public boolean f_19794_;
    protected final SynchedEntityData f_19804_;
    private final EntityType<?> type;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private final CompoundTag persistentData = new CompoundTag();
    private boolean capabilitiesValid = true;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot;
    private float xRot;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData();
        // Defines only the subclass's values; Minecraft's constructor first defines shared ones
        // such as flags and air supply.
        this.m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        // Posts no EntityConstructing event; Forge's constructor posts one before it gathers
        // capabilities.
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    protected abstract void m_8097_();

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public abstract Packet<?> m_5654_();

    public void m_8119_() {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public MinecraftServer m_20194_() {
        return f_19853_.m_7654_();
    }

    public Vec3 m_20182_() {
        return position;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.position = new Vec3(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_20192_() {
        return type.m_20679_() * 0.85F;
    }

    public AABB m_20191_() {
        double half = type.m_20678_() / 2.0D;
        return new AABB(position.f_82479_ - half, position.f_82480_, position.f_82481_ - half, position.f_82479_ + half, position.f_82480_ + type.m_20679_(), position.f_82481_ + half);
    }

    public Vec3 m_20299_(float partialTick) {
        return position.m_82520_(0, m_20192_(), 0);
    }

    public Vec3 m_20252_(float partialTick) {
        // Ignores partialTick; Minecraft interpolates from the previous tick's rotation.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public BlockPos m_20183_() {
        return new BlockPos(Mth.m_14107_(position.f_82479_), Mth.m_14107_(position.f_82480_), Mth.m_14107_(position.f_82481_));
    }

    public BlockPos m_20097_() {
        return new BlockPos(Mth.m_14107_(position.f_82479_), Mth.m_14107_(position.f_82480_ - 0.2D), Mth.m_14107_(position.f_82481_));
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void m_6478_(MoverType type, Vec3 movement) {
        // Moves straight through blocks; Minecraft's move clips the motion against collisions.
        this.position = position.m_82520_(movement.f_82479_, movement.f_82480_, movement.f_82481_);
    }

    public void m_142687_(RemovalReason reason) {
        // Overwrites an earlier reason; Minecraft keeps the first one it was given.
        this.removalReason = reason;
    }

    public boolean m_6084_() {
        return removalReason == null;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capabilitiesValid) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    /** Saves the entity as the world does: its own data, Forge's persistent data and the capabilities that serialise. */
    @SuppressWarnings("unchecked")
    public CompoundTag m_20240_(CompoundTag tag) {
        // Writes no position, motion, rotation or UUID; Minecraft's save writes those before the
        // subclass data.
        tag.m_128365_("ForgeData", persistentData);
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) caps.m_128365_(key.toString(), ((INBTSerializable<CompoundTag>) serializable).serializeNBT());
        });
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        // Restores only the subclass's data; Minecraft's load also reads position, UUID, Forge's
        // persistent data and capabilities.
        m_7378_(tag);
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
