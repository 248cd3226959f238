// Stand-in for sccore's SimpleCapabilityPacket: carries a capability's tag with its key and owner to the client twin.
package com.melvivo.sccore.capability.network;

import com.melvivo.sccore.capability.CapabilityUtils;
import com.melvivo.sccore.capability.data.ICapabilitySync;
import com.melvivo.sccore.capability.data.player.SimplePlayerCapabilitySync;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class SimpleCapabilityPacket<T extends Entity> implements ICapabilityPacket {
    private final CompoundTag tag;

    public SimpleCapabilityPacket(ICapabilitySync<T> capability) {
        tag = new CompoundTag();
        tag.m_128359_("key", capability.getKey().toString());
        if (capability instanceof SimplePlayerCapabilitySync s && s.getOwner() != null) tag.m_128362_("owner", s.getOwner().m_20148_());
        tag.m_128365_("data", capability.toTag(new CompoundTag()));
    }

    public SimpleCapabilityPacket(FriendlyByteBuf buf) { tag = buf.m_130260_(); }

    public void encode(FriendlyByteBuf buf) { buf.m_130079_(tag); }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            Player player = tag.m_128441_("owner") && mc.f_91073_ != null ? mc.f_91073_.m_46003_(tag.m_128342_("owner")) : null;
            if (player == null) player = mc.f_91074_;
            ICapabilitySync<?> cap = CapabilityUtils.getPlayerCapability(player, new ResourceLocation(tag.m_128461_("key")), ICapabilitySync.class);
            if (cap != null) cap.fromTag(tag.m_128469_("data"));
        });
        ctx.get().setPacketHandled(true);
    }
}
