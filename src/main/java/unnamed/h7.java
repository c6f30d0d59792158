package unnamed;

public interface h7 extends m7 {}
