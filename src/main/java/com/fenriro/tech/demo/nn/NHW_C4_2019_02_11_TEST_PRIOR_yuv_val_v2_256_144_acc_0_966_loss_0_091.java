/*
 * Builds a fixed encoder-decoder network for 256 by 144 frames in the constructor and reports its
 * input size and mask channel count. Each buffer is first given a shape and a range inside one
 * shared region. Then the operations are declared in data-flow order: four levels of paired 3 by 3
 * convolutions with 2 by 2 max-pooling, two convolutions at 9 by 16, and four levels of 2x
 * upsampling with paired convolutions. Skip connections work without a copy step: an encoder
 * convolution writes the first half of a concat buffer, and a decoder convolution writes the
 * second half.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.b_2;

import f.c_2;
import f.e_2;
import f.f_2;
import f.h_2;
import f.i;

import g.a_2;

@Keep
public class NHW_C4_2019_02_11_TEST_PRIOR_yuv_val_v2_256_144_acc_0_966_loss_0_091 extends a_2 {
	/**
	 * All graph setup happens here, after modelPath goes to the superclass. Every buffer must be
	 * declared before any operation names it, so buffer declarations come first.
	 */
	public NHW_C4_2019_02_11_TEST_PRIOR_yuv_val_v2_256_144_acc_0_966_loss_0_091(String modelPath) {
		super(modelPath);

		h_2 weightsDesc = nn.m();
		// The region size 3944448 covers every range declared below; the last one, preOutput, ends
		// at 3649536 + 147456 = 3796992.
		weightsDesc.b(3944448);
		b_2 weights = weightsDesc.a();

		h_2 inputDesc = nn.m();
		inputDesc.c(1, 4, 144, 256);
		// Each size is the product of the four dims, here 1*4*144*256 = 147456. A range starts
		// where another ends: mask starts at 0 + 147456.
		inputDesc.e(weights, 0, 147456);
		b_2 input = inputDesc.a();

		h_2 maskDesc = nn.m();
		maskDesc.c(1, 1, 144, 256);
		maskDesc.e(weights, 147456, 36864);
		b_2 mask = maskDesc.a();

		h_2 convIn0Desc = nn.m();
		convIn0Desc.c(1, 8, 144, 256);
		// convIn0 ends at 184320 + 294912 = 479232, where concat0 begins. Ranges are not laid out
		// in declaration order, so check the whole layout before moving one.
		convIn0Desc.e(weights, 184320, 294912);
		b_2 convIn0 = convIn0Desc.a();

		h_2 pool0Desc = nn.m();
		// Each pooled shape halves height and width (144x256 to 72x128), matching the 2 by 2
		// window and step that maxPool0 uses.
		pool0Desc.c(1, 8, 72, 128);
		pool0Desc.e(weights, 1069056, 73728);
		b_2 pool0 = pool0Desc.a();

		h_2 convIn2Desc = nn.m();
		convIn2Desc.c(1, 16, 72, 128);
		convIn2Desc.e(weights, 1142784, 147456);
		b_2 convIn2 = convIn2Desc.a();

		h_2 pool1Desc = nn.m();
		pool1Desc.c(1, 16, 36, 64);
		pool1Desc.e(weights, 1585152, 36864);
		b_2 pool1 = pool1Desc.a();

		h_2 convIn4Desc = nn.m();
		convIn4Desc.c(1, 32, 36, 64);
		convIn4Desc.e(weights, 1622016, 73728);
		b_2 convIn4 = convIn4Desc.a();

		h_2 pool2Desc = nn.m();
		pool2Desc.c(1, 32, 18, 32);
		pool2Desc.e(weights, 1843200, 18432);
		b_2 pool2 = pool2Desc.a();

		h_2 convIn6Desc = nn.m();
		convIn6Desc.c(1, 64, 18, 32);
		convIn6Desc.e(weights, 1861632, 36864);
		b_2 convIn6 = convIn6Desc.a();

		h_2 convIn7Desc = nn.m();
		convIn7Desc.c(1, 64, 18, 32);
		convIn7Desc.e(weights, 1898496, 36864);
		b_2 convIn7 = convIn7Desc.a();

		h_2 pool3Desc = nn.m();
		pool3Desc.c(1, 64, 9, 16);
		pool3Desc.e(weights, 1935360, 9216);
		b_2 pool3 = pool3Desc.a();

		h_2 inter0Desc = nn.m();
		// The 9 by 16 level has 96 channels; 9216 elements per 64-channel map become 13824 here.
		inter0Desc.c(1, 96, 9, 16);
		inter0Desc.e(weights, 1944576, 13824);
		b_2 inter0 = inter0Desc.a();

		h_2 inter1Desc = nn.m();
		inter1Desc.c(1, 96, 9, 16);
		inter1Desc.e(weights, 1958400, 13824);
		b_2 inter1 = inter1Desc.a();

		h_2 up0Desc = nn.m();
		// up0 doubles inter1's 9x16 to 18x32 and keeps its 96 channels.
		up0Desc.c(1, 96, 18, 32);
		up0Desc.e(weights, 1972224, 55296);
		b_2 up0 = up0Desc.a();

		h_2 convOut0Desc = nn.m();
		convOut0Desc.c(1, 64, 18, 32);
		convOut0Desc.e(weights, 2027520, 36864);
		b_2 convOut0 = convOut0Desc.a();

		h_2 convOut1Desc = nn.m();
		convOut1Desc.c(1, 64, 18, 32);
		convOut1Desc.e(weights, 2064384, 36864);
		b_2 convOut1 = convOut1Desc.a();

		h_2 up1Desc = nn.m();
		up1Desc.c(1, 64, 36, 64);
		up1Desc.e(weights, 2101248, 147456);
		b_2 up1 = up1Desc.a();

		// concat2Skip and concat2Main are the two halves of concat2
		h_2 concat2Desc = nn.m();
		concat2Desc.c(1, 64, 36, 64);
		// concat2 spans 64*36*64 = 147456 elements. Its skip half takes the first 73728, and its
		// main half starts at 1695744 + 73728 = 1769472, so the two halves tile it with no gap.
		concat2Desc.e(weights, 1695744, 147456);
		b_2 concat2 = concat2Desc.a();

		h_2 concat2SkipDesc = nn.m();
		concat2SkipDesc.c(1, 32, 36, 64);
		concat2SkipDesc.e(weights, 1695744, 73728);
		concat2SkipDesc.d(concat2, 0);
		b_2 concat2Skip = concat2SkipDesc.a();

		h_2 concat2MainDesc = nn.m();
		concat2MainDesc.c(1, 32, 36, 64);
		concat2MainDesc.e(weights, 1769472, 73728);
		// The channel start 32 equals the skip half's channel count, just as the skip half starts
		// at 0.
		concat2MainDesc.d(concat2, 32);
		b_2 concat2Main = concat2MainDesc.a();

		h_2 convOut3Desc = nn.m();
		convOut3Desc.c(1, 32, 36, 64);
		convOut3Desc.e(weights, 2248704, 73728);
		b_2 convOut3 = convOut3Desc.a();

		h_2 up2Desc = nn.m();
		up2Desc.c(1, 32, 72, 128);
		up2Desc.e(weights, 2322432, 294912);
		b_2 up2 = up2Desc.a();

		// concat1Skip and concat1Main are the two halves of concat1
		h_2 concat1Desc = nn.m();
		concat1Desc.c(1, 32, 72, 128);
		// Same split one level up: halves of 16 channels at 1290240 and 1290240 + 147456 =
		// 1437696.
		concat1Desc.e(weights, 1290240, 294912);
		b_2 concat1 = concat1Desc.a();

		h_2 concat1SkipDesc = nn.m();
		concat1SkipDesc.c(1, 16, 72, 128);
		concat1SkipDesc.e(weights, 1290240, 147456);
		concat1SkipDesc.d(concat1, 0);
		b_2 concat1Skip = concat1SkipDesc.a();

		h_2 concat1MainDesc = nn.m();
		concat1MainDesc.c(1, 16, 72, 128);
		concat1MainDesc.e(weights, 1437696, 147456);
		concat1MainDesc.d(concat1, 16);
		b_2 concat1Main = concat1MainDesc.a();

		h_2 convOut5Desc = nn.m();
		convOut5Desc.c(1, 16, 72, 128);
		convOut5Desc.e(weights, 2617344, 147456);
		b_2 convOut5 = convOut5Desc.a();

		h_2 up3Desc = nn.m();
		up3Desc.c(1, 16, 144, 256);
		up3Desc.e(weights, 2764800, 589824);
		b_2 up3 = up3Desc.a();

		// concat0Skip and concat0Main are the two halves of concat0
		h_2 concat0Desc = nn.m();
		concat0Desc.c(1, 16, 144, 256);
		// Top-level split into two 8-channel halves at 479232 and 479232 + 294912 = 774144.
		concat0Desc.e(weights, 479232, 589824);
		b_2 concat0 = concat0Desc.a();

		h_2 concat0SkipDesc = nn.m();
		concat0SkipDesc.c(1, 8, 144, 256);
		concat0SkipDesc.e(weights, 479232, 294912);
		concat0SkipDesc.d(concat0, 0);
		b_2 concat0Skip = concat0SkipDesc.a();

		h_2 concat0MainDesc = nn.m();
		concat0MainDesc.c(1, 8, 144, 256);
		concat0MainDesc.e(weights, 774144, 294912);
		concat0MainDesc.d(concat0, 8);
		b_2 concat0Main = concat0MainDesc.a();

		h_2 convOut7Desc = nn.m();
		convOut7Desc.c(1, 8, 144, 256);
		convOut7Desc.e(weights, 3354624, 294912);
		b_2 convOut7 = convOut7Desc.a();

		h_2 preOutputDesc = nn.m();
		preOutputDesc.c(1, 4, 144, 256);
		preOutputDesc.e(weights, 3649536, 147456);
		b_2 preOutput = preOutputDesc.a();

		c_2 inputOp = nn.i();
		inputOp.d(mask);
		inputOp.a(input);
		inputOp.b("operation_INPUT.float32");
		inputOp.c();

		f.b_2 convIn00 = nn.h();
		convIn00.d(input);
		convIn00.h(convIn0);
		convIn00.j(3, 3);
		convIn00.c(1, 1, 1, 1);
		convIn00.k(1, 1);
		convIn00.a(1);
		// 288 = 3*3 kernel * 4 input channels * 8 output channels. The next range starts at 288
		// and holds 8 entries, one per output channel.
		convIn00.l(0, 288);
		convIn00.g(288, 8);
		convIn00.e("operation_Conv_in_0_0_M_M.float32");
		convIn00.f();

		f.b_2 convIn01 = nn.h();
		convIn01.d(convIn0);
		// Writing into concat0Skip lets this result feed both maxPool0 and, through concat0,
		// convOut07.
		convIn01.h(concat0Skip);
		convIn01.j(3, 3);
		convIn01.c(1, 1, 1, 1);
		convIn01.k(1, 1);
		convIn01.a(1);
		// Offsets chain: 296 = 288 + 8 and 576 = 9*8*8, so each start is the previous start plus
		// its count.
		convIn01.l(296, 576);
		convIn01.g(872, 8);
		convIn01.e("operation_Conv_in_0_1_M_M.float32");
		convIn01.f();

		e_2 maxPool0 = nn.k();
		// Pooling reads concat0Skip, the tensor convIn01 produced, not convIn0.
		maxPool0.d(concat0Skip);
		maxPool0.h(pool0);
		maxPool0.b(2, 2);
		maxPool0.c(0, 0, 0, 0);
		maxPool0.g(2, 2);
		maxPool0.e("operation_MaxP_0_0.float32");
		maxPool0.f();

		f.b_2 convIn02 = nn.h();
		convIn02.d(pool0);
		convIn02.h(convIn2);
		convIn02.j(3, 3);
		convIn02.c(1, 1, 1, 1);
		convIn02.k(1, 1);
		convIn02.a(1);
		convIn02.l(880, 1152);
		convIn02.g(2032, 16);
		convIn02.e("operation_Conv_in_0_2_M_M.float32");
		convIn02.f();

		f.b_2 convIn03 = nn.h();
		convIn03.d(convIn2);
		convIn03.h(concat1Skip);
		convIn03.j(3, 3);
		convIn03.c(1, 1, 1, 1);
		convIn03.k(1, 1);
		convIn03.a(1);
		// 2048 = 2032 + 16 and 2304 = 9*16*16.
		convIn03.l(2048, 2304);
		convIn03.g(4352, 16);
		convIn03.e("operation_Conv_in_0_3_M_M.float32");
		convIn03.f();

		e_2 maxPool1 = nn.k();
		maxPool1.d(concat1Skip);
		maxPool1.h(pool1);
		maxPool1.b(2, 2);
		maxPool1.c(0, 0, 0, 0);
		maxPool1.g(2, 2);
		maxPool1.e("operation_MaxP_0_1.float32");
		maxPool1.f();

		f.b_2 convIn04 = nn.h();
		convIn04.d(pool1);
		convIn04.h(convIn4);
		convIn04.j(3, 3);
		convIn04.c(1, 1, 1, 1);
		convIn04.k(1, 1);
		convIn04.a(1);
		convIn04.l(4368, 4608);
		convIn04.g(8976, 32);
		convIn04.e("operation_Conv_in_0_4_M_M.float32");
		convIn04.f();

		f.b_2 convIn05 = nn.h();
		convIn05.d(convIn4);
		convIn05.h(concat2Skip);
		convIn05.j(3, 3);
		convIn05.c(1, 1, 1, 1);
		convIn05.k(1, 1);
		convIn05.a(1);
		// 9216 = 9*32*32 for a 32-to-32 convolution.
		convIn05.l(9008, 9216);
		convIn05.g(18224, 32);
		convIn05.e("operation_Conv_in_0_5_M_M.float32");
		convIn05.f();

		e_2 maxPool2 = nn.k();
		maxPool2.d(concat2Skip);
		maxPool2.h(pool2);
		maxPool2.b(2, 2);
		maxPool2.c(0, 0, 0, 0);
		maxPool2.g(2, 2);
		maxPool2.e("operation_MaxP_0_2.float32");
		maxPool2.f();

		f.b_2 convIn06 = nn.h();
		convIn06.d(pool2);
		convIn06.h(convIn6);
		convIn06.j(3, 3);
		convIn06.c(1, 1, 1, 1);
		convIn06.k(1, 1);
		convIn06.a(1);
		// 18432 = 9*32*64, widening 32 channels to 64.
		convIn06.l(18256, 18432);
		convIn06.g(36688, 64);
		convIn06.e("operation_Conv_in_0_6_M_M.float32");
		convIn06.f();

		f.b_2 convIn07 = nn.h();
		convIn07.d(convIn6);
		convIn07.h(convIn7);
		convIn07.j(3, 3);
		convIn07.c(1, 1, 1, 1);
		convIn07.k(1, 1);
		convIn07.a(1);
		convIn07.l(36752, 36864);
		convIn07.g(73616, 64);
		convIn07.e("operation_Conv_in_0_7_M_M.float32");
		convIn07.f();

		e_2 maxPool3 = nn.k();
		// The deepest encoder output convIn7 belongs to no concat buffer, so this level has no
		// skip connection.
		maxPool3.d(convIn7);
		maxPool3.h(pool3);
		maxPool3.b(2, 2);
		maxPool3.c(0, 0, 0, 0);
		maxPool3.g(2, 2);
		maxPool3.e("operation_MaxP_0_3.float32");
		maxPool3.f();

		f.b_2 convInter00 = nn.h();
		convInter00.d(pool3);
		convInter00.h(inter0);
		convInter00.j(3, 3);
		convInter00.c(1, 1, 1, 1);
		convInter00.k(1, 1);
		convInter00.a(1);
		// 73680 = 73616 + 64 and 55296 = 9*64*96.
		convInter00.l(73680, 55296);
		convInter00.g(128976, 96);
		convInter00.e("operation_Conv_inter_0_0_M_M.float32");
		convInter00.f();

		f.b_2 convInter01 = nn.h();
		convInter01.d(inter0);
		convInter01.h(inter1);
		convInter01.j(3, 3);
		convInter01.c(1, 1, 1, 1);
		convInter01.k(1, 1);
		convInter01.a(1);
		// 82944 = 9*96*96.
		convInter01.l(129072, 82944);
		convInter01.g(212016, 96);
		convInter01.e("operation_Conv_inter_0_1_M_M.float32");
		convInter01.f();

		i upSample0 = nn.n();
		upSample0.b(inter1);
		upSample0.e(up0);
		// A factor of 2 in each direction takes inter1's 9x16 to up0's 18x32.
		upSample0.a(2, 2);
		upSample0.c("operation_UpS_0_0.float32");
		upSample0.d();

		f.b_2 convOut00 = nn.h();
		convOut00.d(up0);
		convOut00.h(convOut0);
		convOut00.j(3, 3);
		convOut00.c(1, 1, 1, 1);
		convOut00.k(1, 1);
		convOut00.a(1);
		// 55296 = 9*96*64 brings 96 channels back to 64.
		convOut00.l(212112, 55296);
		convOut00.g(267408, 64);
		convOut00.e("operation_Conv_out_0_0_M_M.float32");
		convOut00.f();

		f.b_2 convOut01 = nn.h();
		convOut01.d(convOut0);
		convOut01.h(convOut1);
		convOut01.j(3, 3);
		convOut01.c(1, 1, 1, 1);
		convOut01.k(1, 1);
		convOut01.a(1);
		convOut01.l(267472, 36864);
		convOut01.g(304336, 64);
		convOut01.e("operation_Conv_out_0_1_M_M.float32");
		convOut01.f();

		i upSample1 = nn.n();
		upSample1.b(convOut1);
		upSample1.e(up1);
		upSample1.a(2, 2);
		upSample1.c("operation_UpS_0_1.float32");
		upSample1.d();

		f.b_2 convOut02 = nn.h();
		convOut02.d(up1);
		// This output fills concat2Main, which completes concat2 beside convIn05's skip half.
		convOut02.h(concat2Main);
		convOut02.j(3, 3);
		convOut02.c(1, 1, 1, 1);
		convOut02.k(1, 1);
		convOut02.a(1);
		convOut02.l(304400, 18432);
		convOut02.g(322832, 32);
		convOut02.e("operation_Conv_out_0_2_M_M.float32");
		convOut02.f();

		f.b_2 convOut03 = nn.h();
		// Reads all 64 channels of concat2, so 18432 = 9*64*32.
		convOut03.d(concat2);
		convOut03.h(convOut3);
		convOut03.j(3, 3);
		convOut03.c(1, 1, 1, 1);
		convOut03.k(1, 1);
		convOut03.a(1);
		convOut03.l(322864, 18432);
		convOut03.g(341296, 32);
		convOut03.e("operation_Conv_out_0_3_M_M.float32");
		convOut03.f();

		i upSample2 = nn.n();
		upSample2.b(convOut3);
		upSample2.e(up2);
		upSample2.a(2, 2);
		upSample2.c("operation_UpS_0_2.float32");
		upSample2.d();

		f.b_2 convOut04 = nn.h();
		convOut04.d(up2);
		convOut04.h(concat1Main);
		convOut04.j(3, 3);
		convOut04.c(1, 1, 1, 1);
		convOut04.k(1, 1);
		convOut04.a(1);
		// 4608 = 9*32*16: up2 carries 32 channels down to the 16-channel main half.
		convOut04.l(341328, 4608);
		convOut04.g(345936, 16);
		convOut04.e("operation_Conv_out_0_4_M_M.float32");
		convOut04.f();

		f.b_2 convOut05 = nn.h();
		convOut05.d(concat1);
		convOut05.h(convOut5);
		convOut05.j(3, 3);
		convOut05.c(1, 1, 1, 1);
		convOut05.k(1, 1);
		convOut05.a(1);
		// Also 4608, because concat1 holds 16 + 16 = 32 input channels.
		convOut05.l(345952, 4608);
		convOut05.g(350560, 16);
		convOut05.e("operation_Conv_out_0_5_M_M.float32");
		convOut05.f();

		i upSample3 = nn.n();
		upSample3.b(convOut5);
		upSample3.e(up3);
		upSample3.a(2, 2);
		upSample3.c("operation_UpS_0_3.float32");
		upSample3.d();

		f.b_2 convOut06 = nn.h();
		convOut06.d(up3);
		convOut06.h(concat0Main);
		convOut06.j(3, 3);
		convOut06.c(1, 1, 1, 1);
		convOut06.k(1, 1);
		convOut06.a(1);
		// 1152 = 9*16*8, from up3's 16 channels to concat0Main's 8.
		convOut06.l(350576, 1152);
		convOut06.g(351728, 8);
		convOut06.e("operation_Conv_out_0_6_M_M.float32");
		convOut06.f();

		f.b_2 convOut07 = nn.h();
		convOut07.d(concat0);
		convOut07.h(convOut7);
		convOut07.j(3, 3);
		convOut07.c(1, 1, 1, 1);
		convOut07.k(1, 1);
		convOut07.a(1);
		convOut07.l(351736, 1152);
		convOut07.g(352888, 8);
		convOut07.e("operation_Conv_out_0_7_M_M.float32");
		convOut07.f();

		f.b_2 preOutputConv = nn.h();
		preOutputConv.d(convOut7);
		preOutputConv.h(preOutput);
		preOutputConv.j(3, 3);
		preOutputConv.c(1, 1, 1, 1);
		preOutputConv.k(1, 1);
		// 288 = 9*8*4 and 352896 = 352888 + 8. The count 4 passed next matches preOutput's
		// channels. Unlike the convolutions before it, no a(1) call is made here.
		preOutputConv.l(352896, 288);
		preOutputConv.g(353184, 4);
		preOutputConv.e("operation_pre_output.float32");
		preOutputConv.f();

		f_2 outputOp = nn.l();
		outputOp.b(preOutput);
		// mask is passed again here, with 0 as the second argument, after being given to the input
		// operation.
		outputOp.c(mask, 0);
		outputOp.d("operation_OUTPUT.float32");
		outputOp.e();
	}

	@Override
	public int getInputSizeX() {
		// 256 matches the last input dim. Four poolings give 256/16 = 16 columns, so any new width
		// must divide by 16 and every shape above must change with it.
		return 256;
	}

	@Override
	public int getInputSizeY() {
		// 144 matches the input height and halves through 72, 36 and 18 to 9.
		return 144;
	}

	@Override
	public int getMaskChannel() {
		// 1 matches the mask buffer's channel dim (1, 1, 144, 256).
		return 1;
	}
}
