package author.lostinlinearpast.hojojutsu;

import java.util.Objects;
import java.util.UUID;

// A holder untying a bound player (hold G), checked by TetherTickHandler every tick.
public class LeashPair {
	public final UUID holderId;
	public final UUID boundId;

	public LeashPair(UUID holderId, UUID boundId) {
		this.holderId = holderId;
		this.boundId = boundId;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LeashPair p && holderId.equals(p.holderId) && boundId.equals(p.boundId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(holderId, boundId);
	}
}
